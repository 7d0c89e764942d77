/*
 * Holds run-wide settings in public static fields: the project and results paths, an Extent TestNG
 * formatter, the application URL, browser type, timeouts, properties file path and suite file
 * count. The instance getters and setters read and write those same static fields. A value set
 * through any instance, or assigned to a field directly, is therefore seen by every other instance
 * and by all code in the JVM. Each field stays null until some caller assigns it.
 */
package utilities;

import com.vimalselvam.testng.listener.ExtentTestNgFormatter;

public class GlobalVariables {

	public static String sApplicationProjectPath;
	public static String sSuiteResultsFolderPath;
	public static ExtentTestNgFormatter exTestFormatter;
	
	//No value has been passed from any module, this value is set at project level cached memory
	//and value can be accessed by any module
	public static String sGApplicationURL;
	public static String sGBrowserType;
	/**
	 * Both timeouts and the file count below are kept as strings, so a caller has to parse them
	 * before use.
	 */
	public static String sGExecutionTimeOut;
	public static String sImplicitTimeOut;
	public static String PropertiesFilePath;
	public static String sSuiteFilesCount; //No of Feature Files in Suite


	public String getsApplicationProjectPath() {
		return sApplicationProjectPath;
	}

	public void setsApplicationProjectPath(String sPath) {
		// Writes the shared static field, so a second call from any instance replaces the value
		// for every reader.
		sApplicationProjectPath = sPath;
	}


	public String getsSuiteResultsFolderPath() {
		return sSuiteResultsFolderPath;
	}

	public void setsSuiteResultsFolderPath(String sFolderPath) {
		sSuiteResultsFolderPath = sFolderPath;
	}



	public ExtentTestNgFormatter getsexTestFormatter() {
		return exTestFormatter;
	}

	public void setexTestFormatter(ExtentTestNgFormatter formatter) {
		exTestFormatter = formatter;
	}

	public String getsGApplicationURL() {
		return sGApplicationURL;
	}

	public void setsGApplicationURL(String sURL) {
		sGApplicationURL = sURL;
	}


	public String getsGBrowserType() {
		return sGBrowserType;
	}

	public void setsGBrowserType(String sBrowserType) {
		sGBrowserType = sBrowserType;
	}

	public String getsGExecutionTimeOut() {
		return sGExecutionTimeOut;
	}

	public void setsGExecutionTimeOut(String sTimeOut) {
		sGExecutionTimeOut = sTimeOut;
	}

	public String getsImplicitTimeOut() {
		return sImplicitTimeOut;
	}

	public void setsImplicitTimeOut(String sTimeOut) {
		sImplicitTimeOut = sTimeOut;
	}


	public String getsSuiteFilesCount() {
		return sSuiteFilesCount;
	}

	public void setsSuiteFilesCount(String sCount) {
		sSuiteFilesCount = sCount;
	}

	public String getPropertiesFilePath() {
		return PropertiesFilePath;
	}

	public void setPropertiesFilePath(String sPath) {
		PropertiesFilePath = sPath;
	}


}
