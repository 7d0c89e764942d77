/*
 * Tests how global test data is read and how browsers start, using a temporary project built by
 * TestProject. In that project, Drivers links chromedriver and the webdriver-stub program.
 * readGlobalData has to run first so that the URL, browser and timeout globals are set before
 * setup_browser. Each test that starts a driver quits it itself.
 */
package utilities.webdriverfunctions;

import static org.testng.Assert.assertEquals;
import static org.testng.Assert.assertTrue;
import static org.testng.Assert.expectThrows;

import java.net.URL;
import java.util.HashMap;

import org.openqa.selenium.JavascriptExecutor;
import org.openqa.selenium.WebDriver;
import org.openqa.selenium.remote.RemoteWebDriver;
import org.testng.annotations.BeforeClass;
import org.testng.annotations.Test;

public class BrowserStartTest extends WebDriverMethods {

	String sPageUrl;

	@BeforeClass
	public void readGlobalData() throws Exception {
		String sProject = TestProject.create();
		setsApplicationProjectPath(sProject);
		setPropertiesFilePath(sProject + "/TestInputs/Global.properties");
		sPageUrl = TestProject.pageUrl("page.html");
		read_global_test_data();
	}

	@Test
	public void globalTestDataSetsTheGlobals() {
		HashMap<String, String[]> hmData = read_global_test_data();
		// The row is keyed by environment and holds the environment name, URL, browser and
		// timeout.
		assertEquals(hmData.get("QA"), new String[] { "QA", sPageUrl, "chrome", "3_1" });
		assertEquals(getsGApplicationURL(), sPageUrl);
		assertEquals(getsGBrowserType(), "chrome");
		assertEquals(getsGExecutionTimeOut(), "3_1");
		assertEquals(getsSuiteFilesCount(), "1");
		// The same read also fills the mobile fields.
		assertEquals(MobileAppPackage, "com.example.app");
		assertEquals(Mobile_DeviceName, "Pixel 7");
	}

	@Test
	public void chromeOpensOnTheConfiguredUrl() throws Exception {
		WebDriver driver = setup_browser();
		try {
			assertEquals(driver.getCurrentUrl(), sPageUrl);
		} finally {
			// The browser is quit in finally, so a failed assertion does not leave Chrome running.
			driver.quit();
		}
	}

	@Test
	public void responsiveChromeEmulatesTheDevice() throws Exception {
		WebDriver driver = setup_browser("Responsive_Chrome");
		try {
			String sUserAgent = (String) ((JavascriptExecutor) driver).executeScript("return navigator.userAgent");
			assertTrue(sUserAgent.contains("Pixel 7"), sUserAgent);
		} finally {
			driver.quit();
		}
	}

	@Test
	public void mobileSessionOnTheStandIn() throws Exception {
		// The stub program is started on port 4723. The loop polls its status page up to 100
		// times, 200 ms apart, and stops at the first answer.
		Process stub = new ProcessBuilder("java", "--source", "11", "stubs/webdriver-stub", "--port=4723").start();
		try {
			for (int i = 0; i < 100; i++) {
				try {
					new URL("http://127.0.0.1:4723/wd/hub/status").openStream().close();
					break;
				} catch (Exception e) {
					Thread.sleep(200);
				}
			}
			RemoteWebDriver driver = (RemoteWebDriver) setup_browser("Mobile_Android");
			// The capabilities read back here are the ones the stub reports for the session that
			// setup_browser opened.
			assertEquals(driver.getCapabilities().getCapability("app"), "apps/app-debug.apk");
			assertEquals(driver.getCapabilities().getCapability("appPackage"), "com.example.app");
			assertEquals(driver.getCapabilities().getCapability("appActivity"), ".MainActivity");
			assertEquals(driver.getCurrentUrl(), sPageUrl);
			driver.quit();
		} finally {
			// The stub process is destroyed even if the session fails.
			stub.destroy();
		}
	}

	@Test
	public void firefoxAndEdgeThroughTheirDriverPrograms() throws Exception {
		//no Firefox here: Selenium only checks that its binary is a program, and the stand-in never starts it
		System.setProperty("webdriver.firefox.bin", "/bin/true");
		// Both browsers start through the stub program that the Drivers folder links under their
		// driver names.
		for (String sBrowser : new String[] { "firefox", "edge" }) {
			WebDriver driver = setup_browser(sBrowser);
			assertEquals(driver.getCurrentUrl(), sPageUrl);
			driver.quit();
		}
	}

	@Test
	public void unknownBrowserFailsTheStep() {
		// A browser name that setup_browser does not know fails the step with an AssertionError.
		expectThrows(AssertionError.class, () -> setup_browser("opera"));
	}
}
