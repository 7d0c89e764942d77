package example;

import java.io.File;
import java.io.IOException;
import java.util.HashMap;

import org.openqa.selenium.By;
import org.openqa.selenium.WebDriver;
import org.testng.Assert;
import org.testng.annotations.AfterClass;
import org.testng.annotations.BeforeClass;
import org.testng.annotations.Test;

import com.vimalselvam.testng.listener.ExtentTestNgFormatter;

import utilities.filesfunctions.FilesMethods;
import utilities.webdriverfunctions.WebDriverMethods;

/*
 * The README's example, run by its suite file example/testng.xml:
 * a customer's name read from TestInputs/Example.xlsx, typed into a page, read back and captured in the report.
 */
public class ReadmeExample extends WebDriverMethods {

	WebDriver driver;
	FilesMethods filesMethods = new FilesMethods();

	@BeforeClass
	public void setUp() throws IOException {
		String sProjectPath = System.getProperty("user.dir");
		setsApplicationProjectPath(sProjectPath);
		setPropertiesFilePath(sProjectPath + "/TestInputs/Global.properties");
		setsSuiteResultsFolderPath("./test-output/");
		setexTestFormatter(ExtentTestNgFormatter.getInstance());
		// Reads Global.properties and the global test data, which sets the application URL among
		// the globals, so the URL override below must come after this call.
		read_global_test_data();
		//GlobalTestData.xml names the application; the example opens the page shipped beside it
		setsGApplicationURL(new File(sProjectPath + "/example/page.html").toURI().toString());
		// With no browser named, the configured browser type is used and the driver opens on the
		// application URL set just above.
		driver = setup_browser();
	}

	@Test
	public void customerNameFromTheWorkbook() throws InterruptedException {
		HashMap<String, String> hmCustomer = filesMethods.read_excel_testcase_testdata("Example", "Customers", "TC01");
		enter_text(driver, By.id("name"), hmCustomer.get("Name"), "Customer name");
		// Reading back the "value" attribute shows that the typed text reached the field.
		Assert.assertTrue(getValueFromApplicationAndCompare(driver, By.id("name"), "value", hmCustomer.get("Name"), "Customer name"));
		// attach_screenshot returns null when no report formatter is set, so a non-null path means
		// the capture went into the report.
		Assert.assertNotNull(attach_screenshot(driver, "CustomerName_"));
	}

	@AfterClass(alwaysRun = true)
	public void tearDown() {
		driver.quit();
	}
}
