/*
 * Wraps Selenium WebDriver calls for TestNG tests. It reads environment settings from a properties
 * file and GlobalTestData.xml into shared static fields, creates a local or remote driver from
 * them, and offers typing, clicking, dropdown, alert, frame, window and comparison helpers. Most
 * helpers first wait for their element in a polling loop that compares elapsed whole seconds with
 * iExplicitTimeout or iLessExplicitTimeout, swallowing exceptions between attempts. Failures are
 * logged through ExtentTestNgFormatter.log and the console, usually with a screenshot, and most
 * then end the test with Assert.fail, while the check_for_ methods report by returning false.
 * setup_browser comes first, because it creates the driver the others take and sets the URL,
 * browser and timeout values they use.
 */
package utilities.webdriverfunctions;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.net.URL;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Properties;
import java.util.concurrent.TimeUnit;

import javax.xml.parsers.DocumentBuilder;
import javax.xml.parsers.DocumentBuilderFactory;

import org.apache.commons.io.FileUtils;
import org.openqa.selenium.By;
import org.openqa.selenium.JavascriptExecutor;
import org.openqa.selenium.Keys;
import org.openqa.selenium.OutputType;
import org.openqa.selenium.TakesScreenshot;
import org.openqa.selenium.WebDriver;
import org.openqa.selenium.WebElement;
import org.openqa.selenium.chrome.ChromeDriver;
import org.openqa.selenium.edge.EdgeDriver;
import org.openqa.selenium.firefox.FirefoxDriver;
import org.openqa.selenium.ie.InternetExplorerDriver;
import org.openqa.selenium.interactions.Actions;
import org.openqa.selenium.remote.DesiredCapabilities;
import org.openqa.selenium.remote.RemoteWebDriver;
import org.openqa.selenium.support.ui.ExpectedConditions;
import org.openqa.selenium.support.ui.Select;
import org.openqa.selenium.support.ui.WebDriverWait;
import org.testng.Assert;
import org.w3c.dom.Document;
import org.w3c.dom.Element;
import org.w3c.dom.Node;
import org.w3c.dom.NodeList;

import utilities.GlobalVariables;
import utilities.UtilityMethods;

/**
 * Inherits the shared run settings it reads and writes, such as sGApplicationURL, sGBrowserType,
 * sGExecutionTimeOut and the result folder path. The timeout fields below are static, so a value
 * parsed while one browser is created applies to every instance afterwards.
 */
public class WebDriverMethods extends GlobalVariables {

	/**
	 * Seconds used by most waits and polling loops; create_browser replaces it with the part of
	 * the configured timeout before the underscore, e.g. 20 from "20_5".
	 */
	public static int iExplicitTimeout = 10;
	/**
	 * Implicit wait that create_browser applies and that the check helpers restore after
	 * temporarily changing it; set equal to iExplicitTimeout once the configured timeout parses.
	 */
	public static int iImplicitTimeout = 10;
	/**
	 * Shorter wait used by the lessWait_ helpers; taken from the part after the underscore, e.g. 5
	 * from "20_5", and left at its old value when that part is missing.
	 */
	public static int iLessExplicitTimeout = 5;
	/**
	 * Becomes true only when an environment marked execute="Yes" is read; setup_browser checks it
	 * so the files are parsed once per run, because the field is static.
	 */
	static boolean bReadGlobalData = false;
	public static String winHandleBefore;
	/**
	 * Failed creation attempts for this instance; create_browser only increments it, so it counts
	 * failures across every browser this object has tried to create.
	 */
	int NoOfRetriesForBrowserCreation = 0;
	/**
	 * Filled by read_global_test_data from PropertiesFilePath; the mobile settings below are read
	 * from it.
	 */
	Properties properties = new Properties();
	UtilityMethods utilityMethods = new UtilityMethods();
	//Mobile properties
	public static String MobileAPK = "";
	/**
	 * The mobile fields are set from the properties of the same name; Properties.get returns null
	 * for an absent key, so a missing entry leaves null here rather than the empty default.
	 */
	public static String MobileAppPackage = "";
	public static String MobileAppActivity = "";
	public static String NEW_COMMAND_TIMEOUT = "";
	public static String Mobile_DeviceName = "";

	/**
	 * This method is reading global test data from the global test data xml.
	 * 
	 */

	public HashMap<String, String[]> read_global_test_data() {
		// A failed properties load is only printed; the XML is still parsed, and the mobile
		// lookups then find nothing and yield null.
		try {
			InputStream testdatausers = new FileInputStream(new File(PropertiesFilePath));
			properties.load(testdatausers);
			testdatausers.close();
		} catch (Exception e) {
			System.out.println("propertiesfile is not read correctly.");
		}

		// Maps each selected envtype to {envtype, Url, Browser, Timeout}; a second environment
		// with the same envtype replaces the first.
		HashMap<String, String[]> hmTCTestData = new HashMap<String, String[]>();

		try {
			String sEnvName = "";
			// The XML location is fixed relative to the project path, under TestInputs.
			File inputFile = new File(sApplicationProjectPath + "/TestInputs/GlobalTestData.xml");
			DocumentBuilderFactory dbFactory = DocumentBuilderFactory.newInstance();
			// external entities and DTDs are not resolved
			dbFactory.setFeature("http://xml.org/sax/features/external-general-entities", false);
			dbFactory.setFeature("http://xml.org/sax/features/external-parameter-entities", false);
			dbFactory.setFeature("http://apache.org/xml/features/nonvalidating/load-external-dtd", false);
			DocumentBuilder dBuilder = dbFactory.newDocumentBuilder();
			Document doc = dBuilder.parse(inputFile);
			doc.getDocumentElement().normalize();

			// Reads the count attribute of the first suitefiles element; when that element is
			// absent, item(0) gives null, the attribute call throws, and the count falls back to
			// "1".
			try {
				NodeList nList1 = doc.getElementsByTagName("suitefiles");
				Node nNode1 = nList1.item(0);
				Element eElement1 = (Element) nNode1;
				sSuiteFilesCount = eElement1.getAttribute("count");
			} catch (Exception ee) {
				sSuiteFilesCount = "1";
			}

			// Every environment element whose execute attribute equals "Yes", ignoring case, is
			// recorded; when several match, each overwrites the shared URL, browser and timeout,
			// so the last one in document order wins.
			NodeList nList = doc.getElementsByTagName("envrionment");
			for (int temp = 0; temp < nList.getLength(); temp++) {

				Node nNode = nList.item(temp);
				if (nNode.getNodeType() == Node.ELEMENT_NODE) {

					Element eElement = (Element) nNode;

					String sExecute = eElement.getAttribute("execute");
					if (sExecute.equalsIgnoreCase("Yes")) {

						sEnvName = eElement.getAttribute("envtype");
						bReadGlobalData = true;
						System.out.println("Global:sEnvName:" + sEnvName);

						// Takes the text of the first Url, Browser and Timeout child; if any is
						// missing, item(0) is null and the resulting exception goes to the outer
						// catch, so the method returns null.
						String sArrGlobalData[] = {sEnvName,
								eElement.getElementsByTagName("Url").item(0).getTextContent(),
								eElement.getElementsByTagName("Browser").item(0).getTextContent(),
								eElement.getElementsByTagName("Timeout").item(0).getTextContent() };

						hmTCTestData.put(sEnvName, sArrGlobalData);
						// These shared fields are what create_browser and setup_browser actually
						// use; the returned map is only the caller's copy.
						sGApplicationURL = sArrGlobalData[1];
						sGBrowserType = sArrGlobalData[2];
						sGExecutionTimeOut = sArrGlobalData[3];
					}
				}
			}

			// Mobile properties
			try {
				MobileAPK = (String) properties.get("MobileAPK");
				MobileAppPackage = (String) properties.get("MobileAppPackage");
				MobileAppActivity = (String) properties.get("MobileAppActivity");
				NEW_COMMAND_TIMEOUT = (String) properties.get("NEW_COMMAND_TIMEOUT");
				Mobile_DeviceName = (String) properties.get("Mobile_DeviceName");

			} catch (Exception e) {
				System.out.println("Mobile properties are not set correctly.");
			}
			// The map is returned even when no environment matched, in which case it is empty and
			// bReadGlobalData stays false.
			return hmTCTestData;

		} catch (Exception e) {
			e.printStackTrace();
		}

		// Reached only after a parse or read failure that was printed above.
		return null;

	}

	/**
	 * This method is setting up the browser and navigating to base application
	 * url on which all test cases are going to execute.
	 */
	public WebDriver setup_browser() throws IOException {
		try {
			// Skips reparsing when an earlier call already found an environment to execute.
			if (bReadGlobalData == false) {
				// in this method entire global test data is called only once.
				read_global_test_data();
			}

			// Uses the browser name from the selected environment; any exception here is printed
			// and turned into a null driver.
			WebDriver driver = create_browser(sGBrowserType);
			return driver;
		} catch (Exception ee) {
			System.out.println("Driver is not created successfully.");
			System.out.println(ee.getStackTrace());
			System.out.println(ee.getMessage());
			return null;
		}

	}

	/**
	 * Same as the no-argument form, but the browser name comes from the caller and nothing here
	 * catches exceptions, so they reach the caller.
	 */
	public WebDriver setup_browser(String BrowserName) throws IOException {
		if (bReadGlobalData == false) {
			// in this method entire global test data is called only once.
			read_global_test_data();
		}

		WebDriver driver = create_browser(BrowserName);
		return driver;
	}

	/**
	 * This method is used to create required browser
	 * 
	 * @param sBrowser
	 * @return
	 */
	private WebDriver create_browser(String sBrowser) {
		// Stays null when the name matches no branch below; the call on it then throws, and that
		// exception takes the retry path in the catch.
		WebDriver browser = null;
		try {
			// Names are matched ignoring case, except the mobile test below, which is a
			// case-sensitive substring test.
			if (sBrowser.equalsIgnoreCase("chrome")) {

				// The driver executable path must be set as a system property before the driver is
				// constructed, because the constructor starts that executable.
				System.setProperty("webdriver.chrome.driver", sApplicationProjectPath + "/Drivers/chromedriver.exe");
				browser = new ChromeDriver();
			} else if (sBrowser.equalsIgnoreCase("Responsive_Chrome")) {
				// Builds Chrome options with mobileEmulation naming Mobile_DeviceName, so desktop
				// Chrome renders as that device.
				Map<String, Object> mobileEmulation = new HashMap<String, Object>();
				System.setProperty("webdriver.chrome.driver", sApplicationProjectPath + "/Drivers/chromedriver.exe");
				mobileEmulation.put("deviceName", Mobile_DeviceName);
				Map<String, Object> chromeOptions = new HashMap<String, Object>();
				chromeOptions.put("mobileEmulation", mobileEmulation);

				DesiredCapabilities capabilities = DesiredCapabilities.chrome();
				capabilities.setCapability("goog:chromeOptions", chromeOptions);
				browser = new ChromeDriver(capabilities);
			} else if (sBrowser.equalsIgnoreCase("ie")) {

				System.setProperty("webdriver.ie.driver", sApplicationProjectPath + "/Drivers/IEDriverServer.exe");

				browser = new InternetExplorerDriver();
			} else if (sBrowser.equalsIgnoreCase("firefox")) {
				System.setProperty("webdriver.gecko.driver", sApplicationProjectPath + "/Drivers/geckodriver.exe");
				browser = new FirefoxDriver();
			} else if (sBrowser.equalsIgnoreCase("edge")) {
				System.setProperty("webdriver.edge.driver", sApplicationProjectPath + "/Drivers/MicrosoftWebDriver.exe");
				browser = new EdgeDriver();
			} else if (sBrowser.equalsIgnoreCase("edge")) {
				System.setProperty("webdriver.edge.driver", sApplicationProjectPath + "/Drivers/MicrosoftWebDriver.exe");
				browser = new EdgeDriver();
			} else if (sBrowser.contains("Mobile_")) {
				DesiredCapabilities capabilities = new DesiredCapabilities();

				// Capabilities describe an Android emulator and the application package, activity,
				// file and command timeout taken from the properties file.
				capabilities.setCapability("platformName", "Android");
				capabilities.setCapability("VERSION", "8.1");
				capabilities.setCapability("deviceName", "Emulator");
				capabilities.setCapability("app", MobileAPK);
				capabilities.setCapability("appPackage", MobileAppPackage);
				capabilities.setCapability("appActivity", MobileAppActivity);
				capabilities.setCapability("NEW_COMMAND_TIMEOUT", NEW_COMMAND_TIMEOUT);

				// Connects to a remote WebDriver server on local port 4723; if none is listening,
				// construction throws and the retry logic in the catch runs.
				browser = new RemoteWebDriver(new URL("http://127.0.0.1:4723/wd/hub"), capabilities);

			}
			// Splits the configured timeout on "_": "20_5" gives explicit and implicit waits of 20
			// and a short wait of 5; "20" alone sets the first two and then throws on index 1,
			// leaving the short wait unchanged; a failed parse keeps all previous values.
			try {
				iExplicitTimeout = Integer.parseInt(sGExecutionTimeOut.split("_")[0]);
				iImplicitTimeout = iExplicitTimeout;
				iLessExplicitTimeout = Integer.parseInt(sGExecutionTimeOut.split("_")[1]);
			} catch (Exception e) {

			}

			// The implicit wait is applied before the first navigation so element lookups on the
			// start page already use it.
			browser.manage().timeouts().implicitlyWait(iImplicitTimeout, TimeUnit.SECONDS);
			browser.get(sGApplicationURL);
			return browser;
		} catch (Exception e) {
			// The counter grows with each failure; while it stays below 3, a failure whose message
			// mentions launching Internet Explorer retries by calling this method again, so at
			// most two retries happen for that error.
			NoOfRetriesForBrowserCreation++;
			if (NoOfRetriesForBrowserCreation < 3) {
				try {
					if (e.getMessage().contains("Unexpected error launching Internet Explorer")) {
						System.out.println(e.getMessage());
						// Recursive retry with the same name; its result, possibly null, is
						// returned as is.
						WebDriver driver = create_browser(sBrowser);
						return driver;
					} else {
						// Assert.fail throws AssertionError, which is an Error rather than an
						// Exception, so the catch below does not intercept it and the test stops
						// here.
						ExtentTestNgFormatter.log(e.getMessage());
						System.out.println(e.getMessage());
						Assert.fail();
						return null;
					}

				} catch (Exception er) {

					// Reached when the exception message is null, because calling contains on it
					// throws.
					ExtentTestNgFormatter.log(er.getMessage());
					System.out.println(er.getMessage());
					Assert.fail();
					return null;
				}

			}

			// Once three failures have been counted, the method gives up with null and no
			// assertion.
			return null;
		}
	}

	/**
	 * This method is used to take the screenshot.
	 * 
	 * @param driver
	 * @param screenshotname
	 * @return
	 */
	public String capture_screenshot(WebDriver driver, String screenshotname) {
		try {
			// The cast requires a driver that implements TakesScreenshot; otherwise the exception
			// is logged and null is returned.
			TakesScreenshot ts = (TakesScreenshot) driver;
			File sourceFile = ts.getScreenshotAs(OutputType.FILE);

			// The file name is the given prefix followed by a timestamp from UtilityMethods, so
			// repeated captures with the same prefix get distinct names.
			String destinationPath = sSuiteResultsFolderPath + screenshotname
					+ UtilityMethods.getCurrentDataTimeWithUnderScoreReplaced() + ".png";

			File destnationFile = new File(destinationPath);
			FileUtils.copyFile(sourceFile, destnationFile);
			// Returns the destination with "." prepended, which turns a path beginning with "/"
			// into one relative to the current directory.
			return ("." + destinationPath);
		} catch (Exception e) {
			ExtentTestNgFormatter.log(e.getMessage());
			System.out.println(e.getMessage());
			return null;
		}

	}

	/**
	 * This method is attaching the screenshot to the extent report.
	 * 
	 * @param driver
	 * @param sScreenShotName
	 * @return
	 */
	public String attach_screenshot(WebDriver driver, String sScreenShotName) {
		// The screenshot is captured first; its path, possibly null, is then handed to the report.
		String screenfilepath = capture_screenshot(driver, sScreenShotName);
		try {
			exTestFormatter.addScreenCaptureFromPath(screenfilepath);
		} catch (Exception e) {
			System.out.println("Not able to attach the screenshot.");
			// Returns null when the report rejects the path, even though the file may already
			// exist.
			return null;
		}

		return (screenfilepath);

	}

	/**
	 * This method is entering text into the webelement.
	 * 
	 * @param driver
	 * @param element
	 * @param sEnterText
	 */
	public void enter_text(WebDriver driver, WebElement element, String sEnterText) {
		// An empty reporting step suppresses the PASS log line, since enter_text_internal logs
		// only when the step is longer than two characters.
		enter_text_internal(driver, element, sEnterText, "");
	}

	public void enter_text(WebDriver driver, WebElement element, String sEnterText, String ReportingStep) {
		enter_text_internal(driver, element, sEnterText, ReportingStep);
	}

	public void enter_text(WebDriver driver, By locator, String sEnterText, String ReportingStep) {
		// The element is located before any wait, so a missing element throws from findElement,
		// after the current implicit wait, and reaches the caller.
		enter_text_internal(driver, driver.findElement(locator), sEnterText, ReportingStep);
	}

	private void enter_text_internal(WebDriver driver, WebElement element, String sEnterText, String ReportingStep) {
		try {
			// Waits up to iExplicitTimeout seconds for visibility; this also temporarily sets and
			// then restores the implicit wait.
			if (check_for_element_internal_element(driver, element, iExplicitTimeout, "visible", "") == true) {
				element.sendKeys(sEnterText);
				// Steps of two characters or fewer are not logged.
				if (ReportingStep.length() > 2) {
					ExtentTestNgFormatter.log("PASS::" + ReportingStep + ", Entered text - " + sEnterText);
				}
			} else {
				// Ends the test through failTheTest when the element never became visible.
				failTheTest(driver, "Element is not present, not able to enter text, " + sEnterText);
			}

		} catch (Exception e) {
			ExtentTestNgFormatter.log("FAIL:: " + e.getStackTrace());
			System.out.println("FAIL:: " + e.getStackTrace());
			failTheTest(driver, "Element is not present, not able to enter text, " + sEnterText);

		}
	}

	/**
	 * Logs, captures a screenshot and then calls Assert.fail, which throws AssertionError; the
	 * screenshot is taken before the throw so it shows the failing page.
	 */
	public void failTheTest(WebDriver driver, String sReportMessage) {
		ExtentTestNgFormatter.log("FAIL:: " + sReportMessage);
		System.out.println("FAIL:: " + sReportMessage);
		attach_screenshot(driver, "TestScriptFailed_");

		Assert.fail();
	}

	/**
	 * Selecting checkbox
	 * 
	 * @param driver
	 * @param element
	 */
	public void select_checkbox(WebDriver driver, WebElement element) {
		// Delegates with an empty step, so neither PASS message is logged.
		select_checkbox(driver, element, "");
	}

	public void select_checkbox(WebDriver driver, WebElement element, String ReportingStep) {
		try {
			if (check_for_element_visibleOrNot(driver, element)) {
				// Clicks only when the box is not yet selected, so calling it on a checked box
				// leaves it checked.
				if (element.isSelected()) {
					if (ReportingStep.length() > 1) {
						ExtentTestNgFormatter.log("PASS:: Checkbox is already selected, " + ReportingStep);
						System.out.println("PASS:: Checkbox is already selected, " + ReportingStep);
					}
				} else {
					element.click();
					if (ReportingStep.length() > 2) {
						ExtentTestNgFormatter.log("PASS:: Checkbox is selected, " + ReportingStep);
						System.out.println("PASS:: Checkbox is selected, " + ReportingStep);
					}
				}
			} else {
				failTheTest(driver, "Not able to select the box, " + element);

			}
		} catch (Exception e) {
			ExtentTestNgFormatter.log("FAIL:: " + e.getStackTrace());
			System.out.println("FAIL:: " + e.getStackTrace());
			failTheTest(driver, "Not able to select the box, " + element);
		}
	}

	/**
	 * Removing checkbox tick
	 * 
	 * @param driver
	 * @param element
	 */
	public void deselect_checkbox(WebDriver driver, WebElement element) {
		try {
			if (check_for_element_visibleOrNot(driver, element)) {
				// Clicks only when the box is selected, so an unchecked box stays unchecked.
				if (element.isSelected()) {
					element.click();
					ExtentTestNgFormatter.log("PASS:: Checkbox is alreay unchecked, " + element);
					System.out.println("PASS:: Checkbox is alreay unchecked, " + element);
				} else {
					ExtentTestNgFormatter.log("PASS:: Checkbox is unchecked, " + element);
					System.out.println("PASS:: Checkbox is unchecked, " + element);
				}
			} else {
				failTheTest(driver, "Not able to select the box, " + element);

			}
		} catch (Exception e) {
			ExtentTestNgFormatter.log("FAIL:: " + e.getStackTrace());
			System.out.println("FAIL:: " + e.getStackTrace());
			failTheTest(driver, "Not able to uncheck the box, " + element);

		}
	}

	/**
	 * This method is clearing and entering text into a particular field.
	 * 
	 * @param driver
	 * @param element
	 * @param sEnterText
	 */
	public void clear_entertext(WebDriver driver, WebElement element, String sEnterText) {
		try {
			if (check_for_element_visibleOrNot(driver, element)) {
				// Clearing first replaces any existing content instead of appending to it.
				element.clear();
				element.sendKeys(sEnterText);

			} else {
				failTheTest(driver, "Element is not present, not able to enter text, " + sEnterText);
			}
		} catch (Exception e) {
			ExtentTestNgFormatter.log("FAIL:: " + e.getStackTrace());
			System.out.println("FAIL:: " + e.getStackTrace());
			failTheTest(driver, "Element is not present, not able to enter text, " + sEnterText);

		}
	}

	/**
	 * Same as the three-argument form but also logs the step and the entered value.
	 */
	public void clear_entertext(WebDriver driver, WebElement element, String sEnterText, String ReportingStep) {
		try {
			if (check_for_element_visibleOrNot(driver, element)) {
				element.clear();
				element.sendKeys(sEnterText);
				ExtentTestNgFormatter.log("PASS::" + ReportingStep + ", text is entered with value: " + sEnterText);
				System.out.println("PASS::" + ReportingStep + ", text is entered with value: " + sEnterText);
			} else {
				failTheTest(driver, "Element is not present, not able to enter text, " + sEnterText);
			}
		} catch (Exception e) {

			ExtentTestNgFormatter.log("FAIL:: " + e.getStackTrace());
			System.out.println("FAIL:: " + e.getStackTrace());

			failTheTest(driver, "Element is not present, not able to enter text, " + sEnterText);
		}
	}

	/**
	 * This method is sending the Enter or Tab key to the element.
	 * 
	 * @param driver
	 * @param element
	 * @param sEnterText
	 */
	public void enter_keys(WebDriver driver, WebElement element, String sEnterText) {
		try {

			// Only "enter" and "tab", ignoring case, are recognized; any other text sends nothing
			// and raises no error.
			if (sEnterText.equalsIgnoreCase("enter")) {
				element.sendKeys(Keys.ENTER);
			} else if (sEnterText.equalsIgnoreCase("tab")) {
				element.sendKeys(Keys.TAB);
			}

		} catch (Exception e) {

			ExtentTestNgFormatter.log(e.getMessage());
			attach_screenshot(driver, "EnterKeysFailed_");
			Assert.fail();
		}
	}

	public void enter_auto_fill_text(WebDriver driver, WebElement element, String sEnterText) {
		try {
			element.click();
			String a_letter;

			// Leading and trailing spaces are trimmed, then each character is sent separately: "
			// ab " results in two calls, "a" and "b".
			sEnterText = sEnterText.trim();

			for (int i = 0; i < sEnterText.length(); i++) {
				a_letter = Character.toString(sEnterText.charAt(i));

				element.sendKeys(a_letter);

			}

		} catch (Exception e) {

			ExtentTestNgFormatter.log(e.getMessage());
			System.out.println(e.getMessage());
			attach_screenshot(driver, "EnterAutoSuggestFailed_");
			Assert.fail();
		}
	}

	public void javascriptClick_enter_javascriptclick_autoSuggestTextbox(WebDriver driver, WebElement element,
			String sEnterText, String ReportingStep) {
		try {

			if (check_for_element_visibleOrNot(driver, element)) {

				// A script click works on elements that a native click rejects, for example ones
				// covered by another element.
				JavascriptExecutor jsExecutor = (JavascriptExecutor) driver;
				jsExecutor.executeScript("arguments[0].click();", element);
				element.sendKeys(sEnterText);

				try {
					// Looks for a suggestion whose text equals the typed value exactly and whose
					// class contains x-boundlist-item or ng-option-label; the value sits inside a
					// single-quoted XPath literal, so a value containing an apostrophe produces an
					// invalid expression and takes the failure path.
					element = driver.findElement(By.xpath("//*[text()='" + sEnterText
							+ "' and (contains(@class, 'x-boundlist-item')"
							+ " or contains(@class, 'ng-option-label'))]"));

					jsExecutor.executeScript("arguments[0].click();", element);

					ExtentTestNgFormatter
							.log("PASS::" + ReportingStep + ", Auto suggest textbox entered with value - " + sEnterText);
					System.out.println(
							"PASS::" + ReportingStep + ", Auto suggest textbox entered with value - " + sEnterText);
				} catch (Exception eeq) {
					ExtentTestNgFormatter
							.log("FAIL::" + ReportingStep + ", Auto suggest textbox value entering is failed - " + sEnterText);
					System.out.println(
							"FAIL::" + ReportingStep + ", Auto suggest textbox value entering is failed - " + sEnterText);
					attach_screenshot(driver, "ClearEnterTextFailed_");
					// AssertionError passes through the outer catch(Exception), so the test stops
					// here.
					Assert.fail();
				}
			} else {
				failTheTest(driver, ReportingStep + ", Auto suggest textbox value entering is failed - " + sEnterText);

			}

		} catch (Exception e) {
			ExtentTestNgFormatter.log("FAIL:: " + e.getStackTrace());
			System.out.println("FAIL:: " + e.getStackTrace());

			failTheTest(driver, ReportingStep + ", Auto suggest textbox value entering is failed - " + sEnterText);

		}
	}

	public void click_enter_click_autoSuggestTextbox(WebDriver driver, WebElement element, String sEnterText,
			String ReportingStep) {
		try {

			if (check_for_element_visibleOrNot(driver, element)) {

				element.click();
				// Half-second pauses between click, typing and the option search give the
				// suggestion list time to appear.
				Thread.sleep(500);
				element.sendKeys(sEnterText);
				Thread.sleep(500);
				try {
					// Selects the suggestion by a native click, unlike the script click used in
					// the previous method.
					driver.findElement(By.xpath("//*[text()='" + sEnterText
							+ "' and (contains(@class, 'x-boundlist-item')" + " or contains(@class, 'ng-option-label'))]"))
							.click();
					ExtentTestNgFormatter
							.log("PASS::" + ReportingStep + ", Auto suggest textbox entered with value - " + sEnterText);
					System.out.println(
							"PASS::" + ReportingStep + ", Auto suggest textbox entered with value - " + sEnterText);
				} catch (Exception eeq) {
					ExtentTestNgFormatter
							.log("FAIL::" + ReportingStep + ", Auto suggest textbox value entering is failed - " + sEnterText);
					System.out.println(
							"FAIL::" + ReportingStep + ", Auto suggest textbox value entering is failed - " + sEnterText);
					attach_screenshot(driver, "ClearEnterTextFailed_");
					Assert.fail();
				}
			} else {
				failTheTest(driver, ReportingStep + ", Auto suggest textbox value entering is failed - " + sEnterText);

			}

		} catch (Exception e) {
			ExtentTestNgFormatter.log("FAIL:: " + e.getStackTrace());
			
			failTheTest(driver, ReportingStep + ", Auto suggest textbox value entering is failed - " + sEnterText);

		}
	}

	public void enter_text_auto_suggest_textbox(WebDriver driver, WebElement element, String sEnterText) {
		try {

			// Clicks, types the value, then presses Tab to leave the field; no visibility wait is
			// made first.
			element.click();
			element.sendKeys(sEnterText);
			element.sendKeys(Keys.TAB);

		} catch (Exception e) {

			ExtentTestNgFormatter.log(e.getMessage());
			attach_screenshot(driver, "EnterAutoSuggestFailed_");
			Assert.fail();
		}
	}

	/**
	 * This method is waiting for the element to be visible or enabled.
	 * 
	 * @param driver
	 * @param element
	 */
	public void wait_for_element_tobe_displayed(WebDriver driver, WebElement element) {
		// Waits for the element to be clickable, the same condition as
		// wait_for_element_tobe_clickable.
		wait_for_element_internal(driver, element, iExplicitTimeout, "clickable", "");
	}

	public void wait_for_element_tobe_clickable(WebDriver driver, WebElement element) {
		wait_for_element_internal(driver, element, iExplicitTimeout, "clickable", "");
	}

	/**
	 * Same clickable wait, limited to iLessExplicitTimeout seconds.
	 */
	public void lessWait_for_element_tobe_displayed(WebDriver driver, WebElement element) {
		wait_for_element_internal(driver, element, iLessExplicitTimeout, "clickable", "");
	}

	public void wait_for_element_tobe_visible(WebDriver driver, WebElement element) {
		wait_for_element_internal(driver, element, iExplicitTimeout, "visible", "");
	}

	public void lessWait_for_element_tobe_visible(WebDriver driver, By locator, String ReportingStep) {
		// The element is found first under the current implicit wait, and the short visibility
		// wait runs without a reporting step.
		wait_for_element_internal(driver, driver.findElement(locator), iLessExplicitTimeout, "visible", "");
	}

	public void wait_for_element_tobe_invisible(WebDriver driver, WebElement element) {
		wait_for_element_internal(driver, element, iExplicitTimeout, "invisible", "");
	}

	public void wait_for_element_tobe_visible(WebDriver driver, WebElement element, String ReportingStep) {
		wait_for_element_internal(driver, element, iExplicitTimeout, "visible", ReportingStep);
	}

	public void wait_for_element_tobe_invisible_ByLocator(WebDriver driver, By Locator) {
		// findElement runs before the invisibility wait, so an element already absent from the
		// page throws here instead of passing.
		wait_for_element_internal(driver, driver.findElement(Locator), iExplicitTimeout, "invisible", "");
	}

	public void wait_for_element_tobe_visible_Bylocator(WebDriver driver, By Locator) {
		wait_for_element_internal(driver, driver.findElement(Locator), iExplicitTimeout, "visible", "");
	}

	public void wait_for_element_tobe_visible_Bylocator(WebDriver driver, By Locator, String ReportingStep) {
		wait_for_element_internal(driver, driver.findElement(Locator), iExplicitTimeout, "visible", ReportingStep);
	}

	/**
	 * Polls until the element reaches the requested state, fails the test when more than
	 * intWaitTime seconds pass, and sets the implicit wait to iExplicitTimeout on success.
	 * Recognized types are clickable, visible and invisible, ignoring case.
	 */
	public void wait_for_element_internal(WebDriver driver, WebElement element, int intWaitTime, String sWaitType,
			String sReportStep) {
		boolean bStatus = true;
		// Each until call blocks for up to intWaitTime seconds before throwing a timeout.
		WebDriverWait wait = new WebDriverWait(driver, intWaitTime);

		// The implicit wait is raised or lowered to match this wait while polling.
		driver.manage().timeouts().implicitlyWait(intWaitTime, TimeUnit.SECONDS);

		try {
			Date dd = new Date();
			for (int i = 1; i < 30; i++) {
				try {
					// After the first attempt a failed until is swallowed and the loop sleeps two
					// seconds; with intWaitTime 10, a timeout after 10 s plus the 2 s sleep gives
					// 12 elapsed seconds, which exceeds 10 and fails the test.
					if (i > 1) {
						Thread.sleep(2000);
					}

					Date dd1 = new Date();
					// Whole seconds by integer division: 10 999 ms counts as 10, which does not
					// exceed a limit of 10.
					int iTakingTimeTillNow = (int) ((dd1.getTime() - dd.getTime()) / 1000);

					if (iTakingTimeTillNow > intWaitTime) {
						ExtentTestNgFormatter.log("FAIL:: Element is not loaded in time, " + element);
						System.out.println("Element is not loaded in time, " + element);
						attach_screenshot(driver, "WaitForElementDisplayedFailed_");
						bStatus = false;
						// AssertionError escapes both catch blocks, so the test ends here.
						Assert.fail();
					} else {

						if (sWaitType.equalsIgnoreCase("clickable")) {

							wait.until(ExpectedConditions.elementToBeClickable(element));

							if (sReportStep.length() > 1) {
								ExtentTestNgFormatter.log("PASS:: " + sReportStep + " is loaded successfully.");
								System.out.println("PASS:: " + sReportStep + " is loaded successfully.");
							}

						} else if (sWaitType.equalsIgnoreCase("visible")) {
							wait.until(ExpectedConditions.visibilityOf(element));
							if (sReportStep.length() > 1) {
								ExtentTestNgFormatter.log("PASS:: " + sReportStep + " is loaded successfully.");
								System.out.println("PASS:: " + sReportStep + " is loaded successfully.");
							}
						} else if (sWaitType.equalsIgnoreCase("invisible")) {
							wait.until(ExpectedConditions.invisibilityOf(element));
						}

						// After success, a one-second pause lets the page settle, and the implicit
						// wait is set back to iExplicitTimeout before leaving the loop.
						Thread.sleep(1000);
						driver.manage().timeouts().implicitlyWait(iExplicitTimeout, TimeUnit.SECONDS);
						break;
					}
				} catch (Exception ee) {

				}

			}

			// Reached only when the loop ends normally.
			if (bStatus == false) {
				System.out.println("Executing for Assert..");
				Assert.fail();

			}

		} catch (Exception e) {
			System.out.println("Exception occured while waiting for element.");
			ExtentTestNgFormatter.log(e.getMessage());
			attach_screenshot(driver, "WaitForElementDisplayedFailed_");
			Assert.fail();

		}

	}

	/**
	 * The checkfor and check_for wrappers below return a result instead of failing the test,
	 * differing only in locator, wait type, limit and reporting step.
	 */
	public boolean checkfor_element_tobe_invisible_ByLocator(WebDriver driver, By Locator) {

		return check_for_element_internal(driver, Locator, iExplicitTimeout, "invisible", "");

	}

	public boolean lessWait_checkfor_element_tobe_invisible_ByLocator(WebDriver driver, By Locator) {

		return check_for_element_internal(driver, Locator, iLessExplicitTimeout, "invisible", "");

	}

	/**
	 * Lets the caller choose the limit in seconds for the invisibility check.
	 */
	public boolean lessWait_checkfor_element_tobe_invisible_ByLocator(WebDriver driver, By Locator, int LessWaitTime) {

		return check_for_element_internal(driver, Locator, LessWaitTime, "invisible", "");

	}

	public boolean check_for_element_presentornot_ByLocator(WebDriver driver, By Locator) {

		return check_for_element_internal(driver, Locator, iExplicitTimeout, "visible", "");

	}

	public boolean check_for_element_NonPresence_ByLocator(WebDriver driver, By Locator, String ReportingStep) {

		return check_for_element_internal(driver, Locator, iExplicitTimeout, "invisible", ReportingStep);

	}

	public boolean check_for_element_clickableornot_ByLocator(WebDriver driver, By Locator) {

		return check_for_element_internal(driver, Locator, iExplicitTimeout, "clickable", "");

	}

	public boolean lessWait_check_for_element_presentornot_ByLocator(WebDriver driver, By Locator) {

		return check_for_element_internal(driver, Locator, iLessExplicitTimeout, "visible", "");

	}

	public boolean check_for_element_visibleOrNot(WebDriver driver, WebElement element, String ReportingStep) {

		return check_for_element_internal_element(driver, element, iExplicitTimeout, "visible", ReportingStep);

	}

	/**
	 * Unlike the two-argument overload, this one waits for the element to be clickable rather than
	 * visible.
	 */
	public boolean check_for_element_presentornot_ByLocator(WebDriver driver, By Locator, String ReportingStep) {

		return check_for_element_internal(driver, Locator, iExplicitTimeout, "clickable", ReportingStep);

	}

	public boolean lessWait_check_for_element_presentornot_ByLocator(WebDriver driver, By Locator,
			String ReportingStep) {

		return check_for_element_internal(driver, Locator, iLessExplicitTimeout, "visible", ReportingStep);

	}

	/**
	 * Returns true once the element located by the locator reaches the requested state within
	 * intWaitTime seconds and false once that time has passed; it restores the implicit wait to
	 * iImplicitTimeout on each return shown.
	 */
	private boolean check_for_element_internal(WebDriver driver, By locator, int intWaitTime, String sWaitType,
			String sReportStep) {

		boolean bStatus = true;
		// Sets the implicit wait to the limit of this check so lookups inside the wait use the
		// same bound.
		driver.manage().timeouts().implicitlyWait(intWaitTime, TimeUnit.SECONDS);
		WebDriverWait wait = new WebDriverWait(driver, intWaitTime);

		try {
			Date dd = new Date();
			for (int i = 1; i < 30; i++) {
				try {

					// Retries pause one second after a failed attempt.
					if (i > 1) {
						Thread.sleep(1000);
					}

					Date dd1 = new Date();
					int iTakingTimeTillNow = (int) ((dd1.getTime() - dd.getTime()) / 1000);

					// With intWaitTime 5, an until timeout after 5 s plus the 1 s sleep gives 6
					// elapsed seconds, so the next pass returns false.
					if (iTakingTimeTillNow > intWaitTime) {
						driver.manage().timeouts().implicitlyWait(iImplicitTimeout, TimeUnit.SECONDS);
						System.out.println("time taken for waiting element is, " + iTakingTimeTillNow);
						return false;
					} else {

						if (sWaitType.equalsIgnoreCase("clickable")) {

							wait.until(ExpectedConditions.elementToBeClickable(locator));
							// A PASS line is logged only when the step has more than one
							// character; both paths restore the implicit wait and return true.
							if (sReportStep.length() > 1) {
								ExtentTestNgFormatter.log("PASS:: " + sReportStep + " is loaded successfully.");
								System.out.println("PASS:: " + sReportStep + " is loaded successfully.");
								driver.manage().timeouts().implicitlyWait(iImplicitTimeout, TimeUnit.SECONDS);
								return bStatus;

							} else {
								driver.manage().timeouts().implicitlyWait(iImplicitTimeout, TimeUnit.SECONDS);
								return bStatus;
							}

						} else if (sWaitType.equalsIgnoreCase("visible")) {

							wait.until(ExpectedConditions.visibilityOfElementLocated(locator));
							if (sReportStep.length() > 1) {
								ExtentTestNgFormatter.log("PASS:: " + sReportStep + " is loaded successfully.");
								System.out.println("PASS:: " + sReportStep + " is loaded successfully.");
								driver.manage().timeouts().implicitlyWait(iImplicitTimeout, TimeUnit.SECONDS);
								return bStatus;
							} else {
								driver.manage().timeouts().implicitlyWait(iImplicitTimeout, TimeUnit.SECONDS);
								return bStatus;
							}

						} else if (sWaitType.equalsIgnoreCase("invisible")) {

							// Invisibility by locator also succeeds when the element is absent
							// from the page.
							wait.until(ExpectedConditions.invisibilityOfElementLocated(locator));
							driver.manage().timeouts().implicitlyWait(iImplicitTimeout, TimeUnit.SECONDS);
							return bStatus;

						}

					}

				} catch (Exception ee) {

					// Each failed attempt prints its message and the loop tries again.
					System.out.println(ee.getMessage());
				}
			}

			driver.manage().timeouts().implicitlyWait(iImplicitTimeout, TimeUnit.SECONDS);
			return bStatus;
		} catch (Exception e) {

			System.out.println("check_for_element_internal " + sWaitType + " is failed");
			ExtentTestNgFormatter.log(e.getMessage());
			attach_screenshot(driver, "WaitForElementInVisibleFailed_");
			return false;

		}

	}

	/**
	 * Same polling as check_for_element_internal, but on an element that has already been found,
	 * and each failed attempt is also logged to the report.
	 */
	private boolean check_for_element_internal_element(WebDriver driver, WebElement element, int intWaitTime,
			String sWaitType, String sReportStep) {

		boolean bStatus = true;
		driver.manage().timeouts().implicitlyWait(intWaitTime, TimeUnit.SECONDS);
		WebDriverWait wait = new WebDriverWait(driver, intWaitTime);

		try {
			Date dd = new Date();
			for (int i = 1; i < 30; i++) {
				try {

					if (i > 1) {
						Thread.sleep(1000);
					}

					Date dd1 = new Date();
					int iTakingTimeTillNow = (int) ((dd1.getTime() - dd.getTime()) / 1000);

					if (iTakingTimeTillNow > intWaitTime) {

						driver.manage().timeouts().implicitlyWait(iImplicitTimeout, TimeUnit.SECONDS);
						System.out.println("time taken for waiting element is, " + iTakingTimeTillNow);
						return false;
					} else {

						if (sWaitType.equalsIgnoreCase("clickable")) {

							wait.until(ExpectedConditions.elementToBeClickable(element));

							if (sReportStep.length() > 1) {
								ExtentTestNgFormatter.log("PASS:: " + sReportStep + " is loaded successfully.");
								System.out.println("PASS:: " + sReportStep + " is loaded successfully.");
								driver.manage().timeouts().implicitlyWait(iImplicitTimeout, TimeUnit.SECONDS);
								return bStatus;
							} else {
								driver.manage().timeouts().implicitlyWait(iImplicitTimeout, TimeUnit.SECONDS);
								return bStatus;
							}

						} else if (sWaitType.equalsIgnoreCase("visible")) {

							// Waits on the element already found, so a page that replaces it makes
							// each attempt throw until the limit passes.
							wait.until(ExpectedConditions.visibilityOf(element));
							if (sReportStep.length() > 1) {
								ExtentTestNgFormatter.log("PASS:: " + sReportStep + " is loaded successfully.");
								System.out.println("PASS:: " + sReportStep + " is loaded successfully.");
								driver.manage().timeouts().implicitlyWait(iImplicitTimeout, TimeUnit.SECONDS);
								return bStatus;
							} else {
								driver.manage().timeouts().implicitlyWait(iImplicitTimeout, TimeUnit.SECONDS);
								return bStatus;
							}

						} else if (sWaitType.equalsIgnoreCase("invisible")) {

							wait.until(ExpectedConditions.invisibilityOf(element));
							driver.manage().timeouts().implicitlyWait(iImplicitTimeout, TimeUnit.SECONDS);
							return bStatus;

						}

					}

				} catch (Exception ee) {
					// Every failed attempt adds its message to the report as well as to the
					// console.
					ExtentTestNgFormatter.log(ee.getMessage());
					System.out.println(ee.getMessage());
				}
			}

			driver.manage().timeouts().implicitlyWait(iImplicitTimeout, TimeUnit.SECONDS);
			return bStatus;
		} catch (Exception e) {

			System.out.println("check_for_element_internal " + sWaitType + " is failed");
			ExtentTestNgFormatter.log(e.getMessage());
			ExtentTestNgFormatter.log(e.getMessage());
			attach_screenshot(driver, "WaitForElementInVisibleFailed_");
			return false;

		}

	}

	/**
	 * This method is verifying the presence of web element.
	 * 
	 * @param element
	 * @return
	 */
	public boolean verify_element_presence(WebElement element) {

		// Only an exception counts as absence; the boolean from isDisplayed is not checked, so a
		// hidden but present element still yields true.
		try {
			element.isDisplayed();
			return true;
		} catch (Exception e) {
			ExtentTestNgFormatter.log(e.getMessage());
			System.out.println(e.getMessage());
			Assert.fail();
			return false;

		}

	}

	/**
	 * This method is for waiting for the alert to be visible
	 * 
	 * @param driver
	 */
	public void wait_for_alert_tobe_present(WebDriver driver) {

		// Waits up to iExplicitTimeout seconds for an alert and fails the test when none appears;
		// the alert is not switched to or handled.
		boolean bStatus = true;
		WebDriverWait wait = new WebDriverWait(driver, iExplicitTimeout);

		try {
			Date dd = new Date();
			for (int i = 1; i < 30; i++) {
				try {
					if (i > 1) {
						Thread.sleep(2000);

					}
					Date dd1 = new Date();
					int iTakingTimeTillNow = (int) ((dd1.getTime() - dd.getTime()) / 1000);

					// With the default of 10, a 10 s until timeout plus the 2 s retry pause
					// exceeds the limit and fails the test.
					if (iTakingTimeTillNow > iExplicitTimeout) {
						ExtentTestNgFormatter.log("FAIL:: Wait for alert to present is failed.");
						System.out.println("Wait for alert to present is failed.");
						attach_screenshot(driver, "WaitForAlertPresentFailed_");
						// AssertionError escapes both catch blocks, so the test ends here.
						Assert.fail();
						bStatus = false;
					} else {
						wait.until(ExpectedConditions.alertIsPresent());
						Thread.sleep(1000);
						break;
					}
				} catch (Exception e) {

				}

			}
			if (bStatus == false) {
				System.out.println("Executing for Assert..");
				Assert.fail();

			}
		} catch (Exception e) {

			ExtentTestNgFormatter.log(e.getMessage());
			attach_screenshot(driver, "WaitForElementVisibleFailed_");
			Assert.fail();

		}

	}

	/**
	 * Returns true when an alert appears within iExplicitTimeout seconds and false afterwards,
	 * without failing the test.
	 */
	public boolean check_for_alert_presentOrNot(WebDriver driver) {

		boolean bStatus = true;
		WebDriverWait wait = new WebDriverWait(driver, iExplicitTimeout);

		try {
			Date dd = new Date();
			for (int i = 1; i < 30; i++) {
				try {
					if (i > 1) {
						Thread.sleep(2000);

					}
					Date dd1 = new Date();
					int iTakingTimeTillNow = (int) ((dd1.getTime() - dd.getTime()) / 1000);

					// With the default of 10, a first until timeout at about 10 s and the 2 s
					// pause give 12 s, so the second pass returns false.
					if (iTakingTimeTillNow > iExplicitTimeout) {
						bStatus = false;
						break;
					} else {
						wait.until(ExpectedConditions.alertIsPresent());
						Thread.sleep(1000);
						break;
					}
				} catch (Exception e) {

				}

			}
		} catch (Exception e) {

			ExtentTestNgFormatter.log(e.getMessage());
			attach_screenshot(driver, "CheckForAlertFailed_");
			bStatus = false;

		}

		return bStatus;
	}

	/**
	 * Quick alert check with a fixed 5-second until and a 6-second cutoff; i grows only when an
	 * attempt throws, so success breaks out of the loop at once.
	 */
	public boolean lessWait_check_for_alert_presentOrNot(WebDriver driver) {

		boolean bStatus = true;
		WebDriverWait wait = new WebDriverWait(driver, 5);

		try {
			Date dd = new Date();
			for (int i = 1; i < 30;) {
				try {
					if (i > 1) {
						Thread.sleep(1000);

					}
					Date dd1 = new Date();
					int iTakingTimeTillNow = (int) ((dd1.getTime() - dd.getTime()) / 1000);

					// Integer seconds: an until timeout at about 5 s, then a 1 s pause, gives 6,
					// which does not exceed 6, so one more 5 s attempt runs and the next pass at
					// about 12 s returns false.
					if (iTakingTimeTillNow > 6) {
						bStatus = false;
						break;
					} else {
						wait.until(ExpectedConditions.alertIsPresent());
						Thread.sleep(1000);
						break;
					}
				} catch (Exception e) {
					i++;

				}

			}
		} catch (Exception e) {

			ExtentTestNgFormatter.log(e.getMessage());
			attach_screenshot(driver, "CheckForAlertFailed_");
			// This variant ends the test with Assert.fail when something outside the attempt loop
			// throws.
			Assert.fail();
			bStatus = false;

		}

		return bStatus;
	}

	/**
	 * This method is capturing alert message
	 * 
	 * @param driver
	 */
	public void Wait_For_Alert_GetText_Accept(WebDriver driver) {

		// Waits for an alert, logs its text, then accepts it; a failure to appear within
		// iExplicitTimeout seconds ends the test.
		boolean bStatus = true;
		WebDriverWait wait = new WebDriverWait(driver, iExplicitTimeout);

		try {
			Date dd = new Date();
			for (int i = 1; i < 30; i++) {
				try {
					if (i > 1) {
						Thread.sleep(2000);

					}
					Date dd1 = new Date();
					int iTakingTimeTillNow = (int) ((dd1.getTime() - dd.getTime()) / 1000);

					if (iTakingTimeTillNow > iExplicitTimeout) {
						ExtentTestNgFormatter.log("FAIL:: Wait for alert to present is failed.");
						System.out.println("Wait for alert to present is failed.");
						attach_screenshot(driver, "WaitForAlertPresentFailed_");
						Assert.fail();
						bStatus = false;
					} else {
						// The short pause gives the alert time to settle before its text is read;
						// the text is logged before accepting because the alert is gone
						// afterwards.
						wait.until(ExpectedConditions.alertIsPresent());
						Thread.sleep(1000);
						String getAlertText = driver.switchTo().alert().getText();
						ExtentTestNgFormatter.log("PASS:: Alert message is displayed with text, " + getAlertText);
						System.out.println("PASS:: Alert message is displayed with text, " + getAlertText);
						driver.switchTo().alert().accept();
						ExtentTestNgFormatter.log("PASS:: Accepted the alert message");
						System.out.println("PASS:: Accepted the alert message");
						break;
					}
				} catch (Exception e) {

				}

			}
			if (bStatus == false) {
				System.out.println("Executing for Assert..");
				Assert.fail();

			}
		} catch (Exception e) {

			ExtentTestNgFormatter.log(e.getMessage());
			System.out.println(e.getMessage());
			attach_screenshot(driver, "WaitForElementVisibleFailed_");
			Assert.fail();

		}

	}

	/**
	 * This method is clicking the web element using Selenium click event
	 * 
	 * @param driver
	 * @param element
	 */
	public void click_element(WebDriver driver, WebElement element) {

		// Delegates with an empty step, so no PASS line is written.
		click_element_internal(driver, element, "");

	}

	public void click_element(WebDriver driver, WebElement element, String ReportStep) {

		click_element_internal(driver, element, ReportStep);

	}

	public void click_element(WebDriver driver, By Locator, String ReportStep) {

		// findElement runs before the clickable wait, so a missing element throws from here.
		click_element_internal(driver, driver.findElement(Locator), ReportStep);

	}

	public void click_element_internal(WebDriver driver, WebElement element, String ReportStep) {
		try {

			// Waits up to iExplicitTimeout seconds for the element to be clickable; false ends the
			// test through failTheTest.
			if (check_for_element_ClickableOrNot(driver, element) == true) {
				element.click();
				// A one-second pause after each click gives the page time to react before the next
				// step.
				Thread.sleep(1000);
				if (ReportStep.length() > 1) {

					System.out.println("Clicked on the element " + element);
					ExtentTestNgFormatter.log("PASS:: Clicked on the element " + ReportStep);

				}
			} else {

				failTheTest(driver, "Not able to click on the element " + element);
			}

		} catch (Exception e) {
			ExtentTestNgFormatter.log("FAIL:: " + e.getStackTrace());
			failTheTest(driver, "Not able to click on the element, " + element);

		}
	}

	/**
	 * Action Double Click events.
	 * 
	 * @param driver
	 * @param element
	 */
	public void actions_double_click(WebDriver driver, WebElement element) {
		// Double-clicks through the Actions API and pauses a second; any error ends the test with
		// a screenshot.
		Actions action = new Actions(driver);

		try {
			action.doubleClick(element).build().perform();
			Thread.sleep(1000);
		} catch (Exception e) {
			System.out.println(e.getStackTrace());
			ExtentTestNgFormatter.log(e.getMessage());
			System.out.println(e.getMessage());
			attach_screenshot(driver, "ActionsDoubleClickFailed_");
			Assert.fail();
		}

	}

	public void actions_click(WebDriver driver, WebElement element) {
		Actions action = new Actions(driver);

		try {

			// Moves the pointer onto the element first, then clicks at that position.
			action.moveToElement(element).click().build().perform();
			Thread.sleep(1000);
		}

		catch (Exception e) {
			System.out.println(e.getStackTrace());
			ExtentTestNgFormatter.log(e.getMessage());
			attach_screenshot(driver, "ActionsDoubleClickFailed_");
			Assert.fail();
		}

	}

	/**
	 * This method is selecting the value from the dropdown using selectbyvalue
	 * method.
	 * 
	 * @param driver
	 * @param element
	 * @param value
	 */
	public void select_dropdown_by_value(WebDriver driver, WebElement element, String value) {
		// The public dropdown methods below only choose the selection type and pass the value as
		// text.
		select_dropdown_internal(driver, element, "value", value, "");

	}

	public void select_dropdown_by_visibletext(WebDriver driver, WebElement element, String value) {
		select_dropdown_internal(driver, element, "visibletext", value, "");

	}

	public void select_dropdown_by_visibletext(WebDriver driver, WebElement element, String value,
			String ReportingStep) {
		select_dropdown_internal(driver, element, "visibletext", value, ReportingStep);

	}

	public void select_dropdown_by_Index(WebDriver driver, WebElement element, int value) {
		// The index is converted to text here and parsed back in select_dropdown_internal.
		String sValue = String.valueOf(value);
		select_dropdown_internal(driver, element, "index", sValue, "");

	}

	/**
	 * This method is selecting the value from the dropdown by visible text, value
	 * or index.
	 * 
	 * @param driver
	 * @param element
	 * @param value
	 */
	private void select_dropdown_internal(WebDriver driver, WebElement element, String selectType, String value,
			String ReportingStep) {

		// Waits for visibility before building a Select, which expects a select element.
		if (check_for_element_visibleOrNot(driver, element) == true) {
			try {
				Select select = new Select(element);

				if (selectType.equalsIgnoreCase("visibletext")) {
					// Selection is skipped when the first selected option already shows the value:
					// with "Yes" selected, asking for "yes" changes nothing.
					if (!select.getFirstSelectedOption().getText().trim().equalsIgnoreCase(value)) {
						select.selectByVisibleText(value);
					}
				} else if (selectType.equalsIgnoreCase("value")) {
					select.selectByValue(value);
				} else if (selectType.equalsIgnoreCase("index")) {
					// Indexes are zero-based: a value of 2 selects the third option.
					select.selectByIndex(Integer.parseInt(value));
				}
				Thread.sleep(1000);

				// The PASS line is logged for any selection type, including one that matched no
				// branch and selected nothing.
				ExtentTestNgFormatter.log("PASS:: " + ReportingStep + ", dropdown is selected with value: " + value);
				System.out.println("PASS:: " + ReportingStep + ", dropdown is selected with value: " + value);

			} catch (Exception noValue) {
				// Any exception from finding or selecting the option ends the test through
				// failTheTest.
				failTheTest(driver, "Dropdown selection is failed, " + element);
			}
		} else {
			failTheTest(driver, "Dropdown is not visible, " + element);
		}
	}

	/**
	 * This method is scrolling the page down by 250 pixels.
	 * 
	 * @param driver
	 */
	public void scroll_down_to_bottom(WebDriver driver) {
		JavascriptExecutor jsExecutor = (JavascriptExecutor) driver;
		try {
			// window.scroll takes absolute coordinates, so this moves the page to 250 pixels from
			// the top, and repeating the call keeps it there.
			jsExecutor.executeScript("scroll(0, 250)");
		} catch (Exception e) {

			ExtentTestNgFormatter.log(e.getMessage());
			attach_screenshot(driver, "ScrollDownToBottomFailed_");
			Assert.fail();
		}
	}

	/**
	 * Retries finding the element and scrolling it into view until it succeeds, returning true, or
	 * until iExplicitTimeout seconds pass, failing the test.
	 */
	public boolean scrollDownToVisbilityOfElement(WebDriver driver, By Locator) {

		try {
			Date dd = new Date();
			for (int i = 1; i < 30; i++) {
				try {
					if (i > 1) {
						Thread.sleep(2000);
					}
					Date dd1 = new Date();
					int iTakingTimeTillNow = (int) ((dd1.getTime() - dd.getTime()) / 1000);

					if (iTakingTimeTillNow > iExplicitTimeout) {
						ExtentTestNgFormatter.log(
								"FAIL:: Taken Time: " + iTakingTimeTillNow + " , Not able to scroll to the element, " + Locator);
						System.out.println(
								"FAIL:: Taken Time: " + iTakingTimeTillNow + " , Not able to scroll to the element, " + Locator);
						attach_screenshot(driver, "NotLoadedAfterSpecifiedTime_");
						Assert.fail();
						return false;
					} else {

						JavascriptExecutor jsExecutor = (JavascriptExecutor) driver;
						// findElement uses the current implicit wait, so one failed attempt can
						// itself take that many seconds.
						jsExecutor.executeScript("arguments[0].scrollIntoView();", driver.findElement(Locator));

						Thread.sleep(1000);

						return true;
					}
				} catch (Exception ee) {

					// A failed attempt sleeps one second here and two more at the next pass, so
					// attempts come about three seconds apart.
					Thread.sleep(1000);
				}
			}
		} catch (Exception e) {
			ExtentTestNgFormatter.log(e.getMessage());
			attach_screenshot(driver, "JavaScriptClickFailed_");
			Assert.fail();
		}
		return false;
	}

	/**
	 * This method is moving the cursor to particular element using action class
	 * 
	 * @param driver
	 * @param element
	 */
	public void move_cursor_to_element(WebDriver driver, WebElement element) {
		Actions action = new Actions(driver);
		try {

			action.moveToElement(element).build().perform();

		} catch (Exception e) {

			ExtentTestNgFormatter.log(e.getMessage());
			attach_screenshot(driver, "DoubleClickFailed_");
			Assert.fail();
		}

	}

	/**
	 * This method is clicking on the web element using javscript executor click
	 * event.
	 * 
	 * @param driver
	 * @param element
	 */
	public boolean javascript_click_element(WebDriver driver, WebElement element) {

		// The three overloads differ only in how the element is supplied; the By form finds it
		// first.
		return javascript_click_element_internal(driver, element, "");

	}

	public boolean javascript_click_element(WebDriver driver, WebElement element, String ReportingStep) {

		return javascript_click_element_internal(driver, element, ReportingStep);

	}

	public boolean javascript_click_element(WebDriver driver, By Locator, String ReportingStep) {

		return javascript_click_element_internal(driver, driver.findElement(Locator), ReportingStep);

	}

	/**
	 * Clicks through JavaScript without a visibility or clickable check, retrying on errors until
	 * iExplicitTimeout seconds pass.
	 */
	private boolean javascript_click_element_internal(WebDriver driver, WebElement element, String ReportingStep) {

		try {
			Date dd = new Date();
			// With the default of 10, attempts about three seconds apart fall at 0, 3, 6 and 9 s;
			// at about 12 s the limit is exceeded and the test fails, well before the 14-pass
			// limit.
			for (int i = 1; i < 15; i++) {
				try {
					if (i > 1) {
						Thread.sleep(2000);
					}
					Date dd1 = new Date();
					int iTakingTimeTillNow = (int) ((dd1.getTime() - dd.getTime()) / 1000);

					if (iTakingTimeTillNow > iExplicitTimeout) {
						ExtentTestNgFormatter.log(
								"FAIL:: Taken Time: " + iTakingTimeTillNow + " , Not able to click the element, " + element);
						System.out.println(
								"\"FAIL:: Taken Time: \"+iTakingTimeTillNow+\" , Not able to click the element, \" + element"
										+ element);
						attach_screenshot(driver, "NotLoadedAfterSpecifiedTime_");
						Assert.fail();
						return false;
					} else {

						JavascriptExecutor jsExecutor = (JavascriptExecutor) driver;
						jsExecutor.executeScript("arguments[0].click();", element);

						Thread.sleep(1000);
						// A PASS line is written only for steps longer than one character.
						if (ReportingStep.length() > 1) {
							ExtentTestNgFormatter.log("PASS:: Clicked on " + ReportingStep);
							System.out.println("PASS:: Clicked on " + ReportingStep);
						}

						return true;
					}
				} catch (Exception ee) {

					Thread.sleep(1000);
				}
			}
			return false;
		} catch (Exception e) {
			ExtentTestNgFormatter.log(e.getMessage());
			System.out.println(e.getMessage());
			attach_screenshot(driver, "ElementClickFailed_");
			Assert.fail();
			return false;
		}
	}

	public void javascript_enter_text(WebDriver driver, String elementName, String textToEnter) {
		try {
			// getElementById returns null for an unknown id, so the assignment throws in the page
			// and the catch ends the test; a plain value assignment fires no key or input events.
			JavascriptExecutor jsExecutor = (JavascriptExecutor) driver;

			// id and text are passed as script arguments, not spliced into the script
			jsExecutor.executeScript("document.getElementById(arguments[0]).value = arguments[1];", elementName,
					textToEnter);

		} catch (Exception e) {

			ExtentTestNgFormatter.log(e.getMessage());
			attach_screenshot(driver, "GetTextFromApplication_");
			Assert.fail();
		}

	}

	public boolean switch_to_frame(WebDriver driver, String sFrameName) {
		try {
			// The string is matched as a frame name or id; the driver then targets that frame
			// until it is switched elsewhere.
			driver.switchTo().frame(sFrameName);
			return true;
		} catch (Exception e) {
			ExtentTestNgFormatter.log(e.getMessage());
			attach_screenshot(driver, "SwitchToFrameFailed_");
			Assert.fail();
			return false;
		}
	}

	public boolean switch_to_frame(WebDriver driver, int iFrameID) {
		try {
			// Frame indexes are zero-based within the current document.
			driver.switchTo().frame(iFrameID);
			return true;
		} catch (Exception e) {
			ExtentTestNgFormatter.log(e.getMessage());
			attach_screenshot(driver, "SwitchToFrameFailed_");
			Assert.fail();
			return false;
		}
	}

	public boolean switch_to_frame(WebDriver driver, WebElement ele) {
		try {
			// Switches into the frame represented by the given element.
			driver.switchTo().frame(ele);
			return true;
		} catch (Exception e) {
			ExtentTestNgFormatter.log(e.getMessage());
			System.out.println(e.getMessage());
			Assert.fail();
			return false;
		}
	}

	/**
	 * Switching to the second window.
	 * 
	 * @param driver
	 * @return
	 */

	public String switch_to_other_window(WebDriver driver, String CurrentWindow) {
		try {

			String SelectedHandle = "";
			// Switches to each handle that differs from CurrentWindow, so with three windows the
			// driver ends on whichever other handle comes last in the set.
			for (String winHandle : driver.getWindowHandles()) {
				if (!winHandle.equalsIgnoreCase(CurrentWindow)) {
					driver.switchTo().window(winHandle);
					SelectedHandle = winHandle;
				}
			}

			// Returns the handle switched to last, or an empty string when only the current window
			// exists.
			return SelectedHandle;

		} catch (Exception e) {

			ExtentTestNgFormatter.log(e.getMessage());
			attach_screenshot(driver, "SwitchToWindowFailed_");
			Assert.fail();
		}
		return "";
	}

	/**
	 * This method is moving to the web element and double clicking on it.
	 * 
	 * @param driver
	 * @param element
	 */
	public void action_click_element(WebDriver driver, WebElement element) {

		try {
			Actions action1 = new Actions(driver);
			// The pointer is moved to the element first, then the double-click is performed on it.
			action1.moveToElement(element).perform();

			action1.doubleClick(element).build().perform();

		} catch (Exception e) {
			ExtentTestNgFormatter.log(e.getMessage());
			attach_screenshot(driver, "DoubleClickFailed_");
			Assert.fail();

		}
	}

	/**
	 * This method is double clicking the web element
	 * 
	 * @param driver
	 * @param element
	 * @param action
	 */

	public void double_click_element(WebDriver driver, WebElement element, Actions action) {
		try {
			Actions action1 = new Actions(driver);
			// A new Actions object is built from the driver for the double-click.
			action1.doubleClick(element).build().perform();
		} catch (Exception e) {
			ExtentTestNgFormatter.log(e.getMessage());
			attach_screenshot(driver, "DoubleClickFailed_");
			Assert.fail();
		}

	}

	/**
	 * This method is right clicking on the web element.
	 * 
	 * @param driver
	 * @param element
	 * @param action
	 */
	public void right_click_element(WebDriver driver, WebElement element, Actions action) {
		try {
			Actions action1 = new Actions(driver);
			// Performs a context click, which opens the element's context menu.
			action1.contextClick(element).build().perform();
		} catch (Exception e) {
			ExtentTestNgFormatter.log(e.getMessage());
			attach_screenshot(driver, "RightClickElementFailed_");
			Assert.fail();
		}

	}

	/**
	 * This method is performing a context click on the web element.
	 * 
	 * @param driver
	 * @param element
	 * @param action
	 */
	public void mouseover_click(WebDriver driver, WebElement element, Actions action) {
		try {
			Actions action1 = new Actions(driver);
			// Performs a context click on the element, the same action as right_click_element.
			action1.contextClick(element).build().perform();
		} catch (Exception e) {
			ExtentTestNgFormatter.log(e.getMessage());
			attach_screenshot(driver, "RightClickElementFailed_");
			Assert.fail();
		}

	}

	/**
	 * This method is clicking on the accept button of the alert message.
	 * 
	 * @param driver
	 */

	public void alert_accept(WebDriver driver) {
		try {
			// Throws when no alert is open, which takes the catch and ends the test.
			driver.switchTo().alert().accept();

		} catch (Exception e) {
			ExtentTestNgFormatter.log(e.getMessage());
			attach_screenshot(driver, "AlertAcceptFailed_");
			Assert.fail();
		}
	}

	/**
	 * This method is clicking on the dismiss button of the alert message.
	 * 
	 * @param driver
	 * @param action
	 */
	public void alert_dismiss(WebDriver driver, Actions action) {
		try {
			driver.switchTo().alert().dismiss();

		} catch (Exception e) {
			ExtentTestNgFormatter.log(e.getMessage());
			attach_screenshot(driver, "AlertDismissFailed_");
			Assert.fail();

		}

	}

	/**
	 * This method is clearing all the cookies.
	 * 
	 * @param driver
	 */
	public void clear_browser_cache(WebDriver driver) {
		try {
			// Deletes cookies through driver.manage(); a failure ends the test with a screenshot.
			driver.manage().deleteAllCookies();
		} catch (Exception e) {
			ExtentTestNgFormatter.log(e.getMessage());
			attach_screenshot(driver, "ClearBrowserCache_");
			Assert.fail();
		}

	}

	/**
	 * Returns true once the element is visible within iExplicitTimeout seconds and false
	 * otherwise, without failing the test or changing the implicit wait.
	 */
	public boolean check_for_element_visibleOrNot(WebDriver driver, WebElement element) {
		WebDriverWait wait = new WebDriverWait(driver, iExplicitTimeout);
		boolean bStatus = false;

		try {
			Date dd = new Date();
			for (int i = 1; i < 30; i++) {
				if (i > 1) {
					Thread.sleep(1000);
				}
				Date dd1 = new Date();
				int iTakingTimeTillNow = (int) ((dd1.getTime() - dd.getTime()) / 1000);

				// With the default of 10, an until timeout at 10 s plus two one-second sleeps
				// gives 12, so the next pass returns false.
				if (iTakingTimeTillNow > iExplicitTimeout) {
					bStatus = false;
					break;
				} else {
					try {
						wait.until(ExpectedConditions.visibilityOf(element));
						bStatus = true;
						break;
					} catch (Exception ee) {

						Thread.sleep(1000);
					}

				}
			}
			return bStatus;
		} catch (Exception e) {
			return false;

		}

	}

	/**
	 * Same polling as check_for_element_visibleOrNot, but the element must also be enabled for the
	 * clickable condition to hold.
	 */
	public boolean check_for_element_ClickableOrNot(WebDriver driver, WebElement element) {
		WebDriverWait wait = new WebDriverWait(driver, iExplicitTimeout);

		try {
			Date dd = new Date();
			for (int i = 1; i < 30; i++) {
				if (i > 1) {
					Thread.sleep(1000);
				}
				Date dd1 = new Date();
				int iTakingTimeTillNow = (int) ((dd1.getTime() - dd.getTime()) / 1000);

				if (iTakingTimeTillNow > iExplicitTimeout) {
					return false;
				} else {
					try {
						wait.until(ExpectedConditions.elementToBeClickable(element));
						return true;
					} catch (Exception ee) {

						Thread.sleep(1000);
					}

				}
			}
			return false;
		} catch (Exception e) {
			return false;

		}

	}

	/**
	 * On success the driver is switched into the frame, so later calls act inside it until another
	 * switch.
	 */
	public boolean wait_for_frame_and_switch(WebDriver driver, By Locator) {
		WebDriverWait wait = new WebDriverWait(driver, iExplicitTimeout);

		boolean bStatus = false;
		try {

			Date dd = new Date();
			for (int i = 1; i < 30; i++) {
				// There is no pause at the top of this loop; the only delay between attempts is
				// the one-second sleep after a failed wait.
				Date dd1 = new Date();
				int iTakingTimeTillNow = (int) ((dd1.getTime() - dd.getTime()) / 1000);

				if (iTakingTimeTillNow > iExplicitTimeout) {
					System.out.println("Waited for the frame for specified time, " + iTakingTimeTillNow);
					bStatus = false;
					break;
				} else {
					try {

						wait.until(ExpectedConditions.frameToBeAvailableAndSwitchToIt(Locator));
						bStatus = true;
						break;

					} catch (Exception ee) {

						Thread.sleep(1000);
					}

				}
			}
			return bStatus;

		} catch (Exception e) {

			ExtentTestNgFormatter.log(e.getMessage());
			attach_screenshot(driver, "check_for_element_presentornot_ByLocator_");
			Assert.fail();
			return false;
		}
	}

	public void deselect_defaultvalue_selectAgain(WebDriver driver, WebElement element, String visibletext) {
		try {

			// Prints each option's selected attribute beside the select element's own, then
			// selects the given visible text; no option is deselected first.
			Select select = new Select(element);
			List<WebElement> getDropdownOptions = select.getOptions();

			for (WebElement delement : getDropdownOptions) {
				{
					System.out.println(delement.getAttribute("selected") + "Selected::" + element.getAttribute("selected"));
					}
				}
			select.selectByVisibleText(visibletext);

		} catch (Exception e) {

			ExtentTestNgFormatter.log(e.getMessage());
			attach_screenshot(driver, "SelectDropdownIndexFailed_");
			Assert.fail();
		}

	}

	public void killExecutables(String browserDriver) throws IOException {
		// Runs the Windows task list through the windir environment variable, so it works only on
		// Windows.
		Process p = Runtime.getRuntime()
				.exec(System.getenv("windir") + "\\system32\\" + "tasklist.exe");

		BufferedReader input = new BufferedReader(new InputStreamReader(p.getInputStream()));
		String line;
		while ((line = input.readLine()) != null) {

			// taskkill with /F /IM forcibly ends every process with that image name, and it is
			// issued once for each line of the task list output.
			Runtime.getRuntime().exec("taskkill /F /IM " + browserDriver);

		}
		input.close();
	}

	/**
	 * Checks whether the element's outer HTML contains the value, rechecking about once a second
	 * and refreshing the page once, on the twelfth pass.
	 */
	public boolean getOuterHTMLandValidateText(WebDriver driver, WebElement element, String value) {
		try {

			Date dd = new Date();
			for (int i = 1; i < 15; i++) {
				try {
					Date dd1 = new Date();
					// Elapsed time is measured before the one-second sleep; with the default of
					// 10, the twelfth pass sees about 11 s, refreshes, waits 2 s and then returns
					// false.
					int iTakingTimeTillNow = (int) ((dd1.getTime() - dd.getTime()) / 1000);
					Thread.sleep(1000);

					// A substring test on the markup, so the value may match tag or attribute text
					// as well as visible text.
					if (element.getAttribute("outerHTML").contains(value)) {
						ExtentTestNgFormatter.log("PASS:: Text/Data is verified from application, Value:" + value);
						System.out.println("PASS:: Text/Data is verified from application, Value:" + value);

						return true;
					} else {
						if (i == 12) {
							driver.navigate().refresh();
							Thread.sleep(2000);
						}
						if (iTakingTimeTillNow > iExplicitTimeout) {
							ExtentTestNgFormatter.log("FAIL:: Element is not loaded in time");
							System.out.println("Element is not loaded in time, " + element);
							attach_screenshot(driver, "TextIsNotVerified_");
							return false;
						}

					}
				} catch (Exception ee) {

					Thread.sleep(1000);
				}

			}
			return false;

		} catch (Exception e) {
			System.out.println("Exception occured while waiting for element.");
			ExtentTestNgFormatter.log(e.getMessage());
			attach_screenshot(driver, "WaitForElementDisplayedFailed_");
			return false;

		}

	}
	
	public boolean switch_to_window(WebDriver driver, String sWindowName) {
		try {
			// Accepts a window name or handle; failure ends the test with a screenshot.
			driver.switchTo().window(sWindowName);
			return true;
		} catch (Exception e) {
			ExtentTestNgFormatter.log(e.getMessage());
			attach_screenshot(driver, "SwitchToFrameFailed_");
			Assert.fail();
			return false;
		}
	}


	public String getValueFromApplication1(WebDriver driver, WebElement element, String AttributeType)
			throws InterruptedException {
		return getValueFromApplication_internal(driver, element, AttributeType);
	}

	private String getValueFromApplication_internal(WebDriver driver, WebElement element, String AttributeType)
			throws InterruptedException {

		// Waits for visibility first and returns an empty string when the element never appears.
		if (check_for_element_visibleOrNot(driver, element)) {
			try {
				String ApplicationValue = "";
				// "text", ignoring case, reads the visible text; any other type is read as an
				// attribute name, both trimmed.
				if (AttributeType.equalsIgnoreCase("text")) {
					ApplicationValue = element.getText().trim();
				} else {
					// An absent attribute gives null, and calling trim on it throws, so the catch
					// returns an empty string.
					ApplicationValue = element.getAttribute(AttributeType).trim();
				}
				return ApplicationValue;
			} catch (Exception e) {
				return "";
			}
		} else {
			return "";
		}

	}

	public String getValueFromApplication(WebDriver driver, By locator, String AttributeType)
			throws InterruptedException {
		return getValueFromApplication_internal(driver, driver.findElement(locator), AttributeType);
	}

	public boolean getValueFromApplicationAndCompare(WebDriver driver, WebElement element, String AttributeType,
			String ExpectedValue, String ReportingStep) throws InterruptedException {

		String ApplicationValue="";
		try {
			// This first read also waits for visibility; its value is discarded by the loop below.
			ApplicationValue = getValueFromApplication_internal(driver, element, AttributeType);
		}
		catch(Exception e) {
			e.printStackTrace();
		}
		boolean ValueMatached = false;

			// Reads up to ten times about a second apart, comparing ignoring case, so a value that
			// changes late can still match within about ten seconds.
			for (int j = 0; j < 10; j++) {
				ApplicationValue = "";
				if (AttributeType.equalsIgnoreCase("text")) {
					ApplicationValue = element.getText().trim();
				} else {
					// These reads are outside any try, so an absent attribute throws here and
					// reaches the caller.
					ApplicationValue = element.getAttribute(AttributeType).trim();
				}
				if (ExpectedValue.equalsIgnoreCase(ApplicationValue)) {
					ValueMatached = true;
					ExtentTestNgFormatter
							.log("PASS::" + ReportingStep + " Validation is success, and the value is:  " + ApplicationValue);
					System.out.println(
							"PASS::" + ReportingStep + " Validation is success, and the value is:  " + ApplicationValue);
					break;
				}
				Thread.sleep(1000);
			}

			// Both branches return the flag; a mismatch is logged but does not fail the test.
			if (!ValueMatached) {
				ExtentTestNgFormatter.log("FAIL::" + ReportingStep + " Validation is failed, " + "Expected Value: "
						+ ExpectedValue + ", Application Value: " + ApplicationValue);
				System.out.println("FAIL::" + ReportingStep + " Validation is failed, " + "Expected Value: "
						+ ExpectedValue + ", Application Value: " + ApplicationValue);
				return ValueMatached;
			} else {
				return ValueMatached;
			}
	}

	public boolean getValueFromApplicationAndCompare(WebDriver driver, By locator, String AttributeType,
			String ExpectedValue, String ReportingStep) throws InterruptedException {
		// Same comparison as the element overload, but the loop finds the element again on every
		// read, so an element the page replaces is still read.
		String ApplicationValue = getValueFromApplication_internal(driver, driver.findElement(locator), AttributeType);
		boolean ValueMatached = false;

		for (int j = 0; j < 10; j++) {
			ApplicationValue = "";
			if (AttributeType.equalsIgnoreCase("text")) {
				ApplicationValue = driver.findElement(locator).getText().trim();
			} else {
				ApplicationValue = driver.findElement(locator).getAttribute(AttributeType).trim();
			}
			if (ExpectedValue.equalsIgnoreCase(ApplicationValue)) {
				ValueMatached = true;
				ExtentTestNgFormatter
						.log("PASS::" + ReportingStep + " Validation is success, and the value is:  " + ApplicationValue);
				System.out.println(
						"PASS::" + ReportingStep + " Validation is success, and the value is:  " + ApplicationValue);
				break;
			}
			Thread.sleep(1000);
		}

		if (!ValueMatached) {
			ExtentTestNgFormatter.log("FAIL::" + ReportingStep + " Validation is failed, " + "Expected Value: "
					+ ExpectedValue + ", Application Value: " + ApplicationValue);
			System.out.println("FAIL::" + ReportingStep + " Validation is failed, " + "Expected Value: "
					+ ExpectedValue + ", Application Value: " + ApplicationValue);
			return ValueMatached;
		} else {
			return ValueMatached;
		}
	}

	public boolean getPageHTMLAndCompare(WebDriver driver, String ExpectedValue, String ReportingStep) {

		boolean bStatus = false;
		String getOuterHTML = "";
		String ExpectedValue1 = "";
		String ExpectedValue2 = "";

		// alternatives are separated by the literal text "[or]"
		try {
			// "Saved[or]Updated" gives "Saved" and "Updated"; text without the marker keeps the
			// whole string here and leaves the second alternative empty.
			ExpectedValue1 = ExpectedValue.split("\\[or\\]")[0];
		} catch (Exception ee) {
			ExpectedValue1 = ExpectedValue;
		}

		try {
			ExpectedValue2 = ExpectedValue.split("\\[or\\]")[1];
		} catch (Exception ee) {
			ExpectedValue2 = "";
		}

		try {
			Date dd = new Date();
			// Only exceptions such as a missing body are retried; the first successful read
			// decides the result.
			for (int i = 1; i < 40; i++) {
				if (i > 1) {
					Thread.sleep(1000);
				}

				Date dd1 = new Date();
				int iTakingTimeTillNow = (int) ((dd1.getTime() - dd.getTime()) / 1000);

				if (iTakingTimeTillNow > iExplicitTimeout) {
					ExtentTestNgFormatter.log("FAIL::" + ReportingStep + ", value/element is not verified.");
					System.out.println("FAIL::" + ReportingStep + ", value/element is not verified.");
					attach_screenshot(driver, "wait_for_element_tobe_visible_Bylocator_");
					bStatus = false;
					break;
				} else {
					try {

						// Reads the outer HTML of the whole body, so matches can come from markup
						// as well as visible text.
						getOuterHTML = driver.findElement(By.xpath("/html/body")).getAttribute("outerHTML");

						// The second alternative counts only when it is non-empty, so a single
						// expected value is tested alone.
						if (getOuterHTML.contains(ExpectedValue1)
								|| (ExpectedValue2.length() > 0 && getOuterHTML.contains(ExpectedValue2))) {
							ExtentTestNgFormatter.log("PASS::" + ReportingStep + ", value/element is verified.");
							System.out.println("PASS::" + ReportingStep + ", value/element is verified.");

						} else {
							ExtentTestNgFormatter.log("FAIL::" + ReportingStep + ", value/element is not verified.");
							System.out.println("FAIL::" + ReportingStep + ", value/element is not verified.");
							// A mismatch returns false at once without waiting for the page to
							// change.
							return false;
						}
						bStatus = true;
						break;

					} catch (Exception ee) {

						// A failed read sleeps here and again at the next pass before retrying.
						Thread.sleep(1000);
					}

				}
			}
			return bStatus;

		} catch (Exception e) {

			ExtentTestNgFormatter.log(e.getMessage());
			attach_screenshot(driver, "wait_for_element_tobe_visible_Bylocator_");
			return false;
		}

	}

	public String getValueFromApplication(WebDriver driver, WebElement element, String AttributeType)
			throws InterruptedException {
		return getValueFromApplication_internal(driver, element, AttributeType);
	}

	/**
	 * Logs the text of the first selected option and returns whether it could be read; the text
	 * itself is not returned, and both branches below read it the same way.
	 */
	public boolean getValueFromSelectedDropdown(WebDriver driver, WebElement element, String AttributeType) {
		if (check_for_element_visibleOrNot(driver, element)) {
			String ApplicationValue = "";
			if (AttributeType.equalsIgnoreCase("first")) {
				ApplicationValue = new Select(element).getFirstSelectedOption().getText().trim();
			} 
			else {
				ApplicationValue = new Select(element).getFirstSelectedOption().getText().trim();
			}

			ExtentTestNgFormatter.log("PASS:: Dropdown value/text retrieved is, " + ApplicationValue);
			System.out.println("PASS:: Dropdown value/text retrieved is, " + ApplicationValue);
			return true;

		} else {
			// When the first visibility check fails, the same wait is run again for up to
			// iExplicitTimeout seconds before the test is failed.
			WebDriverWait wait = new WebDriverWait(driver, iExplicitTimeout);
			boolean bStatus = false;
			try {
				Date dd = new Date();
				for (int i = 1; i < 30; i++) {
					if (i > 1) {
						Thread.sleep(1000);
					}

					Date dd1 = new Date();
					int iTakingTimeTillNow = (int) ((dd1.getTime() - dd.getTime()) / 1000);

					if (iTakingTimeTillNow > iExplicitTimeout) {
						ExtentTestNgFormatter.log("FAIL:: Element, " + element
								+ " is not present after waitied for specified time, Total Wait Time::" + iTakingTimeTillNow);
						System.out.println("FAIL:: Element, " + element
								+ " is not present after waitied for specified time, Total Wait Time::" + iTakingTimeTillNow);
						attach_screenshot(driver, "wait_for_element_tobe_visible_Bylocator_");
						Assert.fail();
						bStatus = false;
						break;
					} else {
						try {

							wait.until(ExpectedConditions.visibilityOf(element));
							String ApplicationValue = "";
							if (AttributeType.equalsIgnoreCase("first")) {
								ApplicationValue = new Select(element).getFirstSelectedOption().getText().trim();
							} 
							else {
								ApplicationValue = new Select(element).getFirstSelectedOption().getText().trim();
							}

							ExtentTestNgFormatter.log("PASS:: Dropdown value/text retrieved is, " + ApplicationValue);
							System.out.println("PASS:: Dropdown value/text retrieved is, " + ApplicationValue);
							bStatus = true;
							break;

						} catch (Exception ee) {

							Thread.sleep(1000);
						}

					}
				}
				return bStatus;

			} catch (Exception e) {

				ExtentTestNgFormatter.log(e.getMessage());
				System.out.println(e.getMessage());
				attach_screenshot(driver, "wait_for_element_tobe_visible_Bylocator_");
				Assert.fail();
				return false;
			}
		}
	}

	/**
	 * Waits for the dropdown to be visible, then compares its first selected option's text with
	 * InputText, both trimmed and ignoring case.
	 */
	public boolean getValueFromSelectedDropdownAndCompare(WebDriver driver, WebElement element, String AttributeType,
			String InputText, String ReportingStep) {

		WebDriverWait wait = new WebDriverWait(driver, iExplicitTimeout);
		boolean bStatus = false;
		try {
			Date dd = new Date();
			for (int i = 1; i < 30; i++) {
				if (i > 1) {
					Thread.sleep(1000);
				}

				Date dd1 = new Date();
				int iTakingTimeTillNow = (int) ((dd1.getTime() - dd.getTime()) / 1000);

				if (iTakingTimeTillNow > iExplicitTimeout) {
					ExtentTestNgFormatter.log("FAIL:: Element, " + element
							+ " is not present after waitied for specified time, Total Wait Time::" + iTakingTimeTillNow);
					System.out.println("FAIL:: Element, " + element
							+ " is not present after waitied for specified time, Total Wait Time::" + iTakingTimeTillNow);
					attach_screenshot(driver, "wait_for_element_tobe_visible_Bylocator_");
					Assert.fail();

					bStatus = false;
					break;
				} else {
					try {

						wait.until(ExpectedConditions.visibilityOf(element));
						
						String ApplicationValue = "";
						if (AttributeType.equalsIgnoreCase("first")) {
							ApplicationValue = new Select(element).getFirstSelectedOption().getText().trim();
						} 
						else {
							ApplicationValue = new Select(element).getFirstSelectedOption().getText().trim();
						}

						// Both match and mismatch leave the loop at once; only exceptions from the
						// wait or the read lead to another attempt.
						if (InputText.trim().equalsIgnoreCase(ApplicationValue)) {
							ExtentTestNgFormatter.log("PASS:: " + ReportingStep
									+ ", Application data is matched with input data: " + ApplicationValue);
							System.out.println("PASS:: " + ReportingStep
									+ ", Application data is matched with input data: " + ApplicationValue);
							bStatus = true;
							break;
						} else {
							ExtentTestNgFormatter.log("FAIL:: " + ReportingStep
									+ ", Application data is not matched with input data. " + "Input Data: " + InputText
									+ ", Application Data: " + ApplicationValue);
							System.out.println("FAIL:: " + ReportingStep
									+ ", Application data is not matched with input data. " + "Input Data: " + InputText
									+ ", Application Data: " + ApplicationValue);
							bStatus = false;
							break;
						}

					} catch (Exception ee) {

						Thread.sleep(1000);
					}

				}
			}
			return bStatus;

		} catch (Exception e) {

			ExtentTestNgFormatter.log(e.getMessage());
			System.out.println(e.getMessage());
			attach_screenshot(driver, "wait_for_element_tobe_visible_Bylocator_");
			Assert.fail();
			return false;
		}
	}

	/**
	 * Returns milliseconds from the caller's start time ddTime until the element located by
	 * Locator is visible; the caller must take ddTime from the same clock, e.g. new
	 * Date().getTime().
	 */
	public long wait_AndCalculate_element_tobe_visible_Bylocator(WebDriver driver, By Locator, long ddTime) {

		WebDriverWait wait = new WebDriverWait(driver, iExplicitTimeout);
		int iTakingTimeTillNow = 0;
		long actualLoadTime = 0;

		try {
			for (int i = 1; i < 30; i++) {
				if (i > 1) {
					Thread.sleep(1000);
				}

				Date dd1 = new Date();
				// Time spent before this call counts too: if ddTime was taken 4 s earlier and
				// iExplicitTimeout is 10, only about 6 s remain before the test fails.
				iTakingTimeTillNow = (int) ((dd1.getTime() - ddTime) / 1000);
				actualLoadTime = dd1.getTime() - ddTime;

				if (iTakingTimeTillNow > iExplicitTimeout) {
					ExtentTestNgFormatter.log("FAIL:: Element, " + Locator
							+ " is not present after waitied for specified time, Total Wait Time::" + iTakingTimeTillNow);
					System.out.println("Element, " + Locator
							+ " is not present after waitied for specified time, Total Wait Time::" + iTakingTimeTillNow);
					attach_screenshot(driver, "wait_for_element_tobe_visible_Bylocator_");
					Assert.fail();
					return actualLoadTime;

				} else {
					try {

						wait.until(ExpectedConditions.visibilityOfElementLocated(Locator));
						// Measured right after the wait succeeds, so an element seen 2300 ms after
						// ddTime returns about 2300.
						return new Date().getTime() - ddTime;

					} catch (Exception ee) {

						// A timed-out wait pauses half a second here and a full second at the next
						// pass before trying again.
						Thread.sleep(500);
					}

				}
			}
			return actualLoadTime;

		} catch (Exception e) {

			ExtentTestNgFormatter.log(e.getMessage());
			attach_screenshot(driver, "wait_for_element_tobe_visible_Bylocator_");
			Assert.fail();
			return 0;
		}
	}
}
