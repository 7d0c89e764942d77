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
	public static String sGExecutionTimeOut;
	public static String sImplicitTimeOut;
	public static String PropertiesFilePath;
	public static String sSuiteFilesCount; //No of Feature Files in Suite


	public String getsApplicationProjectPath() {
		return sApplicationProjectPath;
	}

	public void setsApplicationProjectPath(String newName) {
		sApplicationProjectPath = newName;
	}


	public String getsSuiteResultsFolderPath() {
		return sSuiteResultsFolderPath;
	}

	public void setsSuiteResultsFolderPath(String newName) {
		sSuiteResultsFolderPath = newName;
	}



	public ExtentTestNgFormatter getsexTestFormatter() {
		return exTestFormatter;
	}

	public void setexTestFormatter(ExtentTestNgFormatter newName) {
		exTestFormatter = newName;
	}

	public String getsGApplicationURL() {
		return sGApplicationURL;
	}

	public void setsGApplicationURL(String newName) {
		sGApplicationURL = newName;
	}


	public String getsGBrowserType() {
		return sGBrowserType;
	}

	public void setsGBrowserType(String newName) {
		sGBrowserType = newName;
	}

	public String getsGExecutionTimeOut() {
		return sGExecutionTimeOut;
	}

	public void setsGExecutionTimeOut(String newName) {
		sGExecutionTimeOut = newName;
	}

	public String getsImplicitTimeOut() {
		return sImplicitTimeOut;
	}

	public void setsImplicitTimeOut(String newName) {
		sImplicitTimeOut = newName;
	}


	public String getsSuiteFilesCount() {
		return sSuiteFilesCount;
	}

	public void setsSuiteFilesCount(String newName) {
		sSuiteFilesCount = newName;
	}

	public String getPropertiesFilePath() {
		return PropertiesFilePath;
	}

	public void setPropertiesFilePath(String newName) {
		PropertiesFilePath = newName;
	}


}
