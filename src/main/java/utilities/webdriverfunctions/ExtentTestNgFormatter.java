package utilities.webdriverfunctions;

import org.testng.Reporter;

/*
 * The report listener with the step log that WebDriverMethods writes to:
 * each message goes to the running test's Reporter output, which the listener copies into the test's node of the report.
 */
public class ExtentTestNgFormatter extends com.vimalselvam.testng.listener.ExtentTestNgFormatter {

	public static void log(String sMessage) {
		Reporter.log(sMessage);
	}
}
