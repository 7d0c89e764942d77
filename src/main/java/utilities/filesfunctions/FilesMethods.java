package utilities.filesfunctions;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.FileReader;
import java.io.FileWriter;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.io.Reader;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Properties;

import org.apache.poi.openxml4j.exceptions.InvalidFormatException;
import org.apache.poi.ss.usermodel.Cell;
import org.apache.poi.ss.usermodel.CellType;
import org.apache.poi.ss.usermodel.Row;
import org.apache.poi.ss.usermodel.Sheet;
import org.apache.poi.ss.usermodel.Workbook;
import org.apache.poi.ss.usermodel.WorkbookFactory;
import org.apache.poi.util.IOUtils;
import org.apache.poi.xssf.usermodel.XSSFRow;
import org.apache.poi.xssf.usermodel.XSSFSheet;
import org.apache.poi.xssf.usermodel.XSSFWorkbook;
import org.testng.Assert;
import org.testng.Reporter;

import utilities.GlobalVariables;

/**
 * Uses sApplicationProjectPath and sGBrowserType from GlobalVariables. Every sheet reader treats
 * row 0 as the header whose cells name the keys.
 */
public class FilesMethods extends GlobalVariables{
	
	/*
	 *Reading the test data from excel sheet for a given test case name
	 */
	public HashMap<String, String> read_excel_testcase_testdata(String sTestDataExcelName, String sSheetName, String testcasename ){
		
		FileInputStream testdatafile = null;
	    testdatafile = checkFileExists(sTestDataExcelName);
		
		if(testdatafile==null){
			System.out.println("File path is wrong, not able to read the excel path" + sTestDataExcelName);
			return null;
		}
		
		XSSFWorkbook ExcelWBook = null;
		HashMap<String, String> hmTCTestData = null;
		
		try {
			ExcelWBook = new XSSFWorkbook(testdatafile);
			XSSFSheet ExcelWSheet = ExcelWBook.getSheet(sSheetName);
			// getLastRowNum is the zero-based index of the last row, so the loop runs up to and
			// including it. Row 0 is the header and column 0 holds the test case name.
			int iTotalRows = ExcelWSheet.getLastRowNum();
			// The header row sets the width. getLastCellNum is one past the last cell index, so a
			// header ending at column D gives 4, and cells to the right of the header are ignored.
			int iTotalCols = ExcelWSheet.getRow(0).getLastCellNum();
			
			for(int rc = 1; rc <=iTotalRows; rc++){
				// The map is recreated for every row. If no row matches, the method returns the
				// empty map from the last row it scanned. It returns null only when the sheet has
				// no rows after the header.
				hmTCTestData = new HashMap<>();
				XSSFRow eachRow = ExcelWSheet.getRow(rc);
				XSSFRow TDColumnRow = ExcelWSheet.getRow(0);
				//Check the current row is a testcase name
				if(eachRow != null && eachRow.getCell(0).toString().equalsIgnoreCase(testcasename)){
					//get each testdata and put into the hash map
					for(int cc = 1; cc < iTotalCols; cc++){
						if(eachRow.getCell(cc) != null){
								if(eachRow.getCell(cc).getCellTypeEnum()==CellType.NUMERIC){
									StringBuffer sb = new StringBuffer();
									// A numeric cell is turned into text through its double value,
									// so 5 is stored as "5.0" and 12345678 as "1.2345678E7".
									// Callers have to compare against that form.
									sb.append(eachRow.getCell(cc).getNumericCellValue());
									String numberAsString = sb.toString();
									hmTCTestData.put(TDColumnRow.getCell(cc).getStringCellValue().toString(), numberAsString);
								}
								else{
									hmTCTestData.put(TDColumnRow.getCell(cc).getStringCellValue().toString(), eachRow.getCell(cc).getStringCellValue().toString());
								}
						}
						else{
							// A missing cell is stored as "" under its header name, so every
							// header column appears as a key.
							hmTCTestData.put(TDColumnRow.getCell(cc).toString(), "");
						}
						
					}//end of get each testdata and put into the hash map...
					// Only the first row whose name matches is read. Later rows with the same name
					// are ignored.
					break; 
				}//End of if condition checking for testcase name...
			}
		
	
		} catch (IOException e) {
			System.out.println("Not able to read the excel work book");
			e.printStackTrace();
		}
		finally { IOUtils.closeQuietly(testdatafile); }
		
		testdatafile = null;
		return hmTCTestData;
	}//end of read_excel method...

	
	
	
	
	/*
	 *Reading the test data from excel sheet for data driven test cases... Key is rowcount 
	 */
	public HashMap<Integer, HashMap<String, String>> read_datadriven_data(String sTestDataExcelName, String sDataDrivenSheetName, String sTestCaseName){
		
		//Create the file input stream for the datadriven excel file
		FileInputStream testdatafile = null;
		
		testdatafile = checkFileExists(sTestDataExcelName);
		
		if(testdatafile==null){
			System.out.println("File path is wrong, not able to read the excel path" + sTestDataExcelName);
			return null;
		}
		
		XSSFWorkbook ExcelWBook = null;
		HashMap<Integer, HashMap<String, String>> hmDataDrivenTestDataAll = new HashMap<>();
		
		try {
			ExcelWBook = new XSSFWorkbook(testdatafile);
			XSSFSheet ExcelWSheet = ExcelWBook.getSheet(sDataDrivenSheetName);
			int iTotalRows = ExcelWSheet.getLastRowNum();
			int iTotalCols = ExcelWSheet.getRow(0).getLastCellNum();
			
			for(int rc = 1; rc <=iTotalRows; rc++){
				HashMap<String, String> hmDataDrivenTestData = new HashMap<>();
				XSSFRow eachRow = ExcelWSheet.getRow(rc);
				//Check the current row is a testcase name and the row required to be executed or not
				if(eachRow != null && eachRow.getCell(0).toString().equalsIgnoreCase(sTestCaseName)  && eachRow.getCell(2) != null && eachRow.getCell(2).getStringCellValue().equalsIgnoreCase("YES")){
					//get each testdata and put into the hash map
					for(int cc = 1; cc < iTotalCols; cc++){
						XSSFRow ColumnsRow = ExcelWSheet.getRow(0);
						if(eachRow.getCell(cc) != null){
							if(eachRow.getCell(cc).getCellTypeEnum()==CellType.NUMERIC){
								StringBuffer sb = new StringBuffer();
								sb.append(eachRow.getCell(cc).getNumericCellValue());
								String numberAsString = sb.toString();
								hmDataDrivenTestData.put(ColumnsRow.getCell(cc).toString(), numberAsString);
							}
							else{
								hmDataDrivenTestData.put(ColumnsRow.getCell(cc).getStringCellValue().toString(), eachRow.getCell(cc).getStringCellValue().toString());
							}
							
						}
						else{
							hmDataDrivenTestData.put(ColumnsRow.getCell(cc).toString(), "");
						}
					}//Moving to the next cell...
					//put the row into hash map to execute it
					hmDataDrivenTestDataAll.put(rc, hmDataDrivenTestData);
					
				}//End of if condition checking for testcase name...
			}
		
			
			return hmDataDrivenTestDataAll;
			
		} catch (IOException e) {
			System.out.println("Not able to read the excel work book");
			e.printStackTrace();
			return hmDataDrivenTestDataAll;
		}
		finally { IOUtils.closeQuietly(testdatafile); }
		
	}//end of read_datadriven_data method...
	
	
	
	/*
	 *Reading the test data from excel sheet for data driven test cases... Key is an incrementing counter (one entry per browser) and it is linked hash map to maintain order of the data...
	 */
	public LinkedHashMap<String, LinkedHashMap<String, String>> read_datadriven_data_linkedHashMap(String sTestDataExcelName, String sDataDrivenSheetName, String sTestCaseName){
		
		//Create the file input stream for the datadriven excel file
		FileInputStream testdatafile = null;
		
		testdatafile = checkFileExists(sTestDataExcelName);
		
		if(testdatafile==null){
			System.out.println("File path is wrong, not able to read the excel path" + sTestDataExcelName);
			return null;
		}
		
		XSSFWorkbook ExcelWBook = null;
		LinkedHashMap<String, LinkedHashMap<String, String>> hmDataDrivenTestDataAll = new LinkedHashMap<>();
		
		try {
			ExcelWBook = new XSSFWorkbook(testdatafile);
			XSSFSheet ExcelWSheet = ExcelWBook.getSheet(sDataDrivenSheetName);
			int iTotalRows = ExcelWSheet.getLastRowNum();
			System.out.println("Total Rows: "+iTotalRows);
			int iTotalCols = ExcelWSheet.getRow(0).getLastCellNum();
			int iMainMapIncremeneter = 1;
			
			for(int rc = 1; rc <=iTotalRows; rc++){
				
				LinkedHashMap<String, String> hmDataDrivenTestData = new LinkedHashMap<>();
				XSSFRow eachRow = ExcelWSheet.getRow(rc);
				//Check whether the row is null or the test case name is not match or the row is not set to execute
				if(eachRow != null){
					// Any failure while reading a row is caught here and the row is dropped
					// silently. This includes a missing cell in column 0 or 2, or a numeric value
					// in column 2.
					try
					{
						if(eachRow.getCell(0).toString().equalsIgnoreCase(sTestCaseName)  && eachRow.getCell(2).getStringCellValue().equalsIgnoreCase("YES")){
					
							// This is put first, so it is the first key in the entry's order. Its
							// value is the zero-based sheet row index, where the header is row 0.
							hmDataDrivenTestData.put("RowNumber", Integer.toString(rc));
							
							//get each testdata and put into the hash map
							for(int cc = 1; cc < iTotalCols; cc++){
								XSSFRow ColumnsRow = ExcelWSheet.getRow(0);
								if(eachRow.getCell(cc) != null){
									if(eachRow.getCell(cc).getCellTypeEnum()==CellType.NUMERIC){
										StringBuffer sb = new StringBuffer();
										sb.append(eachRow.getCell(cc).getNumericCellValue());
										String numberAsString = sb.toString();
										hmDataDrivenTestData.put(ColumnsRow.getCell(cc).toString(), numberAsString);
									}
									else{
										String sKey = ColumnsRow.getCell(cc).getStringCellValue().toString();
										if(sKey.equalsIgnoreCase("DataDriveIteration") || sKey.equalsIgnoreCase("ExecuteTC")){
											//skip this key and value, not required to execute...
										}
										else{
											hmDataDrivenTestData.put(sKey, eachRow.getCell(cc).getStringCellValue().toString());
										}
										
									}
									
								}
								else{
									hmDataDrivenTestData.put(ColumnsRow.getCell(cc).toString(), "");
								}
							}//Moving to the next cell...

								//check for more than one browser request 
								String[] arrBrowsers = sGBrowserType.split(";");
								// Each browser gets its own entry, and the counter carries on
								// across rows, so keys run "1", "2", "3" and so on in sheet order.
								// For example, with "chrome;firefox" and two matching rows the
								// keys are "1" to "4". A trailing ";" gives no extra entry,
								// because split drops trailing empty strings.
								if(sGBrowserType.contains(";")){
									for (int s=0; s<arrBrowsers.length; s++){
										hmDataDrivenTestData.put("BrowserName", arrBrowsers[s]);
										
										// The same row map is reused for every browser and only
										// "BrowserName" changes, so each entry needs its own copy.
										// Without the clone, every entry for this row would show
										// the last browser in the list.
										LinkedHashMap<String, String> hmTemp = (LinkedHashMap<String, String>) hmDataDrivenTestData.clone();
										
										hmDataDrivenTestDataAll.put(String.valueOf(iMainMapIncremeneter), hmTemp);
										iMainMapIncremeneter = iMainMapIncremeneter +1;
									}
								}
								else{
									hmDataDrivenTestData.put("BrowserName", sGBrowserType);
									hmDataDrivenTestDataAll.put(String.valueOf(iMainMapIncremeneter), hmDataDrivenTestData);
									iMainMapIncremeneter = iMainMapIncremeneter +1;
								}//end of if else loop to check more than one browser...
							
						}//End of if condition checking for testcase name...
						
						else{
							//Test case name is not match or not require to execute...
						}
					}
					catch(Exception e){
						//Rows that cannot be read are skipped
					}
				}//end of row is not null check
				
				
			}//end of row loop
			
			int hsizee = hmDataDrivenTestDataAll.size();
			Object[][] data = new Object[hsizee][1];
			int ii = 0;
			// Loop through each entry and remove the control columns
			for(Map.Entry<String, LinkedHashMap<String, String>> entry : hmDataDrivenTestDataAll.entrySet()) {
				
				entry.getValue().remove("DataDriveIteration"); 
				entry.getValue().remove("ExecuteTC");
				data[ii][0] = entry.getValue();
				ii++;
			}//end of loop
				
				return hmDataDrivenTestDataAll;
			
		} catch (IOException e) {
			System.out.println("Not able to read the excel work book");
			e.printStackTrace();
			return null;
		}
		finally { IOUtils.closeQuietly(testdatafile); }
		
	}//end of read_datadriven_data method...
	

	
	
	/*
	 *Reading the test data from excel sheet for data driven test cases... One entry per row and browser, returned as Object[][] in the order of the data...
	 */
	public Object[][] read_datadriven_data_linkedHashMap1(String sTestDataExcelName, String sDataDrivenSheetName, String sTestCaseName){
		
		//Create the file input stream for the datadriven excel file
		FileInputStream testdatafile = null;
		
		testdatafile = checkFileExists(sTestDataExcelName);
		
		if(testdatafile==null){
			System.out.println("File path is wrong, not able to read the excel path" + sTestDataExcelName);
			return null;
		}
		XSSFWorkbook ExcelWBook = null;
		LinkedHashMap<Integer, LinkedHashMap<String, String>> hmDataDrivenTestDataAll = new LinkedHashMap<>();
		
		try {
			ExcelWBook = new XSSFWorkbook(testdatafile);
			XSSFSheet ExcelWSheet = ExcelWBook.getSheet(sDataDrivenSheetName);
			int iTotalRows = ExcelWSheet.getLastRowNum();
			System.out.println("Total Rows: "+iTotalRows);
			int iTotalCols = ExcelWSheet.getRow(0).getLastCellNum();
			int iMainMapIncremeneter = 1;
			
			for(int rc = 1; rc <=iTotalRows; rc++){
				
				LinkedHashMap<String, String> hmDataDrivenTestData = new LinkedHashMap<>();
				XSSFRow eachRow = ExcelWSheet.getRow(rc);
				//Check whether the row is null or the test case name is not match or the row is not set to execute
				if(eachRow != null){
					// Any failure while reading a row is caught here and the row is dropped
					// silently. This includes a missing cell in column 0 or 2, or a numeric value
					// in column 2.
					try
					{
						if(eachRow.getCell(0).toString().equalsIgnoreCase(sTestCaseName)  && eachRow.getCell(2).getStringCellValue().equalsIgnoreCase("YES")){
					
							//get each testdata and put into the hash map
							for(int cc = 1; cc < iTotalCols; cc++){
								XSSFRow ColumnsRow = ExcelWSheet.getRow(0);
								if(eachRow.getCell(cc) != null){
									if(eachRow.getCell(cc).getCellTypeEnum()==CellType.NUMERIC){
										StringBuffer sb = new StringBuffer();
										sb.append(eachRow.getCell(cc).getNumericCellValue());
										String numberAsString = sb.toString();
										hmDataDrivenTestData.put(ColumnsRow.getCell(cc).toString(), numberAsString);
									}
									else{
										String sKey = ColumnsRow.getCell(cc).getStringCellValue().toString();
										if(sKey.equalsIgnoreCase("DataDriveIteration") || sKey.equalsIgnoreCase("ExecuteTC")){
											//skip this key and value, not required to execute...
										}
										else{
											hmDataDrivenTestData.put(sKey, eachRow.getCell(cc).getStringCellValue().toString());
										}
										
									}
									
								}
								else{
									hmDataDrivenTestData.put(ColumnsRow.getCell(cc).toString(), "");
								}
							}//Moving to the next cell...

								//check for more than one browser request 
								String[] arrBrowsers = sGBrowserType.split(";");
								// Each browser gets its own entry, and the counter carries on
								// across rows, so the result keeps sheet order, then browser
								// order. For example, "chrome;firefox" with two matching rows
								// gives four entries.
								if(sGBrowserType.contains(";")){
									for (int s=0; s<arrBrowsers.length; s++){
										String sMAinMApKey = eachRow.getCell(0).toString() +":::"+  eachRow.getCell(1).toString() +":::"+ arrBrowsers[s];
										
										hmDataDrivenTestData.put("BrowserName", arrBrowsers[s]);
										
										// The same row map is reused for every browser and only
										// "BrowserName" changes, so each entry needs its own copy.
										// Without the clone, every entry for this row would show
										// the last browser.
										LinkedHashMap<String, String> hmTemp = (LinkedHashMap<String, String>) hmDataDrivenTestData.clone();
										
										hmDataDrivenTestDataAll.put(iMainMapIncremeneter, hmTemp);
										iMainMapIncremeneter = iMainMapIncremeneter +1;
									}
								}
								else{
									hmDataDrivenTestData.put("BrowserName", sGBrowserType);
									hmDataDrivenTestDataAll.put(iMainMapIncremeneter, hmDataDrivenTestData);
									iMainMapIncremeneter = iMainMapIncremeneter +1;
								}//end of if else loop to check more than one browser...
							
						}//End of if condition checking for testcase name...
						
						else{
							//Test case name is not match or not require to execute...
						}
					}
					catch(Exception e){
						//Rows that cannot be read are skipped
					}
				}//end of row is not null check
				
				
			}//end of row loop
			
			int hsizee = hmDataDrivenTestDataAll.size();
			Object[][] data = new Object[hsizee][1];
			int ii = 0;
			// Loop through each entry, remove the control columns and copy it into the data array
			for(Map.Entry<Integer, LinkedHashMap<String, String>> entry : hmDataDrivenTestDataAll.entrySet()) {
				
				entry.getValue().remove("DataDriveIteration"); 
				entry.getValue().remove("ExecuteTC");
				data[ii][0] = entry.getValue();
				ii++;
			}//end of loop
				
				// Each inner array holds exactly one map, so each row of the result carries a
				// single value. If no row matches, the result is an array of length 0.
				return data;
			
		} catch (IOException e) {
			System.out.println("Not able to read the excel work book");
			e.printStackTrace();
			return null;
		}
		finally { IOUtils.closeQuietly(testdatafile); }
		
	}//END OF READ DATA WITH LINKED HASH MAP...

	
	
	
	/*
	 *Reading the data from excel sheet ... Main Key is the first column data of each row and it is linked hash map to maintain order of the data...
	 */
	public LinkedHashMap<String, LinkedHashMap<String, String>> read_ExcelData_linkedHashMap(String sTestDataExcelName, String sDataDrivenSheetName){
		
		//Create the file input stream for the datadriven excel file
		FileInputStream testdatafile = null;
		
		testdatafile = checkFileExists(sTestDataExcelName);
		
		if(testdatafile==null){
			System.out.println("File path is wrong, not able to read the excel path" + sTestDataExcelName);
			return null;
		}
		
		XSSFWorkbook ExcelWBook = null;
		LinkedHashMap<String, LinkedHashMap<String, String>> hmDataDrivenTestDataAll = new LinkedHashMap<>();
		
		try {
			ExcelWBook = new XSSFWorkbook(testdatafile);
			XSSFSheet ExcelWSheet = ExcelWBook.getSheet(sDataDrivenSheetName);
			int iTotalRows = ExcelWSheet.getLastRowNum();
			int iTotalCols = ExcelWSheet.getRow(0).getLastCellNum();
			
			for(int rc = 1; rc <=iTotalRows; rc++){
				
				LinkedHashMap<String, String> hmDataDrivenTestData = new LinkedHashMap<>();
				XSSFRow eachRow = ExcelWSheet.getRow(rc);
				if(eachRow == null) continue; //skip a blank row
				
				//get each testdata and put into the hash map
				for(int cc = 1; cc < iTotalCols; cc++){
					XSSFRow ColumnsRow = ExcelWSheet.getRow(0);
					if(eachRow.getCell(cc) != null){
						if(eachRow.getCell(cc).getCellTypeEnum()==CellType.NUMERIC){
							StringBuffer sb = new StringBuffer();
							sb.append(eachRow.getCell(cc).getNumericCellValue());
							String numberAsString = sb.toString();
							hmDataDrivenTestData.put(ColumnsRow.getCell(cc).toString(), numberAsString);
						}
						else{
							String sKey = ColumnsRow.getCell(cc).getStringCellValue().toString();
								hmDataDrivenTestData.put(sKey, eachRow.getCell(cc).getStringCellValue().toString());
						}
						
					}
					else{
						hmDataDrivenTestData.put(ColumnsRow.getCell(cc).toString(), "");
					}
				}//Moving to the next cell...
				
				//put the row into hash map
				
				String MainKey = "";
				if(eachRow.getCell(0) != null){
					if(eachRow.getCell(0).getCellTypeEnum()==CellType.NUMERIC){
						StringBuffer sb = new StringBuffer();
						sb.append(eachRow.getCell(0).getNumericCellValue());
						String numberAsString = sb.toString();
						MainKey =numberAsString;
					}
					else{
						MainKey = eachRow.getCell(0).toString();
					}
					
				}
				// A row with no cell in column 0 is stored under "". A numeric key becomes text,
				// for example "3.0". A repeated key replaces the earlier row's data but keeps the
				// earlier position in the order.
				hmDataDrivenTestDataAll.put(MainKey,hmDataDrivenTestData); //Main key is first cell data
										
			}//end of row loop
			
				return hmDataDrivenTestDataAll;
			
		} catch (IOException e) {
			System.out.println("Not able to read the excel work book");
			e.printStackTrace();
			return hmDataDrivenTestDataAll;
		}
		finally { IOUtils.closeQuietly(testdatafile); }
		
	}//END OF GET EXCEL DATA METHOD
	
	/* MAKE THE PASSED FILE PATH TO FILEINPUTSTREAM AND RETURN THE FILEINPUTSTREAM...*/
	private static FileInputStream checkFileExists(String sTestDataExcelName)
	{
		FileInputStream testdatafile = null;
		String filepath = "";
		
		try{
			// Three paths are tried in order: TestInputs/<name> under the project path, then
			// TestInputs/<name>.xlsx, then <name> as given. For example, "Data" is tried as
			// ".../TestInputs/Data", then ".../TestInputs/Data.xlsx", then "Data" relative to the
			// working directory. The caller owns the returned stream and must close it.
			filepath = sApplicationProjectPath + "/TestInputs/" + sTestDataExcelName;
			System.out.println("filepath1: "+filepath);
			testdatafile = new FileInputStream(new File(filepath));
			return testdatafile;
		}
		catch(FileNotFoundException fe){
			try{
				filepath = sApplicationProjectPath + "/TestInputs/" + sTestDataExcelName+".xlsx"; 
				testdatafile = new FileInputStream(new File(filepath));
				System.out.println("filepath1: "+filepath);
				return testdatafile;
			}
			catch(Exception e1)
			{
				try{
					filepath= sTestDataExcelName;
					testdatafile = new FileInputStream(new File(filepath));
					System.out.println("filepath1: "+filepath);
					return testdatafile;
				}
				catch(Exception ee){
					System.out.println("File path is wrong, not able to read the excel path" + filepath);
					return null;
				}
			}
			
			
		}
	}
	
	public static LinkedHashMap<String, String> read_Excel_row(String sTestDataExcelName, String sDataDrivenSheetName, String RowCellValue){
		
		//Create the file input stream for the datadriven excel file
		FileInputStream testdatafile = null;
		
		testdatafile = checkFileExists(sTestDataExcelName);
		
		if(testdatafile==null){
			System.out.println("File path is wrong, not able to read the excel path" + sTestDataExcelName);
			return null;
		}
		
		XSSFWorkbook ExcelWBook = null;
		try {
			ExcelWBook = new XSSFWorkbook(testdatafile);
			XSSFSheet ExcelWSheet = ExcelWBook.getSheet(sDataDrivenSheetName);
			int iTotalRows = ExcelWSheet.getLastRowNum();
			int iTotalCols = ExcelWSheet.getRow(0).getLastCellNum();
			
			for(int rc = 1; rc <=iTotalRows; rc++){
				
				XSSFRow eachRow = ExcelWSheet.getRow(rc);
				if(eachRow == null) continue; //skip a blank row
				String MainKey = "";
				LinkedHashMap<String, String> hmDataDrivenTestData = new LinkedHashMap<>();
				boolean excelRowFound = false;
				
				//get each testdata and put into the hash map
				for(int cc = 0; cc < iTotalCols; cc++){
					// The first pass of the column loop decides the row. A non-matching key breaks
					// out at once. A missing cell in column 0 throws here and is not caught by
					// this method.
					MainKey =eachRow.getCell(0).toString();  //Key is always first Column
					if(MainKey.equalsIgnoreCase(RowCellValue)) {
						excelRowFound = true;
						XSSFRow ColumnsRow = ExcelWSheet.getRow(0);
						if(eachRow.getCell(cc) != null){
							if(eachRow.getCell(cc).getCellTypeEnum()==CellType.NUMERIC){
								StringBuffer sb = new StringBuffer();
								sb.append(eachRow.getCell(cc).getNumericCellValue());
								String numberAsString = sb.toString();
								hmDataDrivenTestData.put(ColumnsRow.getCell(cc).toString(), numberAsString);
							}
							else{
								String sKey = ColumnsRow.getCell(cc).getStringCellValue().toString();
									hmDataDrivenTestData.put(sKey, eachRow.getCell(cc).getStringCellValue().toString());
							}
							
						}
						else{
							hmDataDrivenTestData.put(ColumnsRow.getCell(cc).toString(), "");
						}
					}
					else
					{
						//Row key does not match the requested value, so skip this row...
						break;
					}
				}//Moving to the next cell...
				
				if(excelRowFound)
				{
					// Only the first row whose key matches is returned. If none matches, or the
					// workbook cannot be read, the method returns null.
					return hmDataDrivenTestData;
				}
			
		} 
		
			} catch (IOException e) {
				System.out.println("Not able to read the excel work book");
				e.printStackTrace();
			}
			finally { IOUtils.closeQuietly(testdatafile); }
			return null;
		}//END OF GET EXCEL DATA METHOD
	
	
	
	
	
	
	
	/*
	 *Reading the the Languages elements data from excel sheet for data driven test cases... Key is the element name in the first column...
	 */
	public LinkedHashMap<String, String[]> read_Languages_Elements_Sheet(String sTestDataExcelName, String sDataDrivenSheetName, String LanguageName){
				
				//Create the file input stream for the datadriven excel file
				FileInputStream testdatafile = null;
				
				XSSFWorkbook ExcelWBook = null;
				LinkedHashMap<String, String[]> hmDataDrivenTestDataAll = new LinkedHashMap<>();
				
				try {
					// Only TestInputs/<name>.xlsx is tried here, without the fallbacks of
					// checkFileExists. A missing file gives an empty map, not null.
					testdatafile = new FileInputStream(new File(sApplicationProjectPath + "/TestInputs/"+sTestDataExcelName+".xlsx")); 
				     } 
				     catch (FileNotFoundException fe) {
				    	 System.out.println("File is not present in the location");
				    	 fe.getMessage();
				    	 return hmDataDrivenTestDataAll;
				     }
				
				
				
				try {
					ExcelWBook = new XSSFWorkbook(testdatafile);
					XSSFSheet ExcelWSheet = ExcelWBook.getSheet(sDataDrivenSheetName);
					int iTotalRows = ExcelWSheet.getLastRowNum();
					int iTotalCols = ExcelWSheet.getRow(0).getLastCellNum();
					// If no header matches the language, this stays -1. Reading column -1 then
					// fails on every row, the per-row catch skips it, and the map stays empty.
					int LangMatchColNum = -1;
					// Column 1 holds the English text. For other languages, the language column is
					// found by trimmed, case-insensitive match on the header.
					if(!LanguageName.equalsIgnoreCase("English")){
						System.out.println("English_ CHECK");
						XSSFRow firstRow = ExcelWSheet.getRow(0);
						for(int cc1 = 1; cc1 < iTotalCols; cc1++){
							String sExcelLang = firstRow.getCell(cc1).getStringCellValue().toString().trim();
					 		if(sExcelLang.equalsIgnoreCase(LanguageName)){
					 			LangMatchColNum = cc1;
					 	 		break;
					     }
					}
						
					}
			    for(int rc = 1; rc <=iTotalRows; rc++){
					
					String sVal1 = "";
					String sVal2 = "";
					XSSFRow eachRow = ExcelWSheet.getRow(rc);
					try{
					String sKey =eachRow.getCell(0).getStringCellValue().toString();
							if(LanguageName.equalsIgnoreCase("English")){
							sVal1=eachRow.getCell(1).getStringCellValue().toString();
							sVal2 = eachRow.getCell(1).getStringCellValue().toString();
							}else{
							sVal1=eachRow.getCell(LangMatchColNum).getStringCellValue().toString();
							// For a non-English language the second value pairs the English text
							// with the translation. For example, "Save" and "Enregistrer" give
							// "Save ( Enregistrer )". The first value is the translation alone.
							sVal2 = eachRow.getCell(1).getStringCellValue().toString()+" ( " + eachRow.getCell(LangMatchColNum).getStringCellValue().toString()+" )";
								
							}
											  
							hmDataDrivenTestDataAll.put(sKey, new String[]{sVal1,sVal2});
					}catch(Exception eee)
					{ System.out.println("Data is not read correctly."+ hmDataDrivenTestDataAll);
						continue;}

					}//end of row for loop
				    return hmDataDrivenTestDataAll;
				    
			     
			}catch (IOException e) {
					System.out.println("Not able to read the excel work book");
					e.printStackTrace();
				}
				finally { IOUtils.closeQuietly(testdatafile); }
				return hmDataDrivenTestDataAll;
	}//End of Languages data Data 
	
	
	public void update_report_log(boolean step_level_status, String sPassedMessage, String sFailedMessage){
		if(step_level_status){
			//Yes step is passed, so send the message into the report as passed...
			Reporter.log("PASS::"+sPassedMessage);
			Assert.assertTrue(step_level_status, sPassedMessage);
		}
		else{
			Reporter.log("FAIL::"+sFailedMessage);
			// Assert.fail throws, so a failed step stops the current test at this point. On the
			// passing path, the assertion above always holds, because the flag is already true.
			Assert.fail();
		}
		
	}//ENd of method...
	
	
	/*/
	 * This method is to read the properties file
	 */
	public Properties read_properties_file(String sPropertiesFilePath){
	    Properties prop = new Properties();
	    InputStream input = null;
	    
	    try{
	    	input = new FileInputStream(sPropertiesFilePath);
	    	// load a properties file
	    	prop.load(input);
	    	input.close();

			return prop;
		} catch (IOException ex) {
			System.out.println("Not able to load the properties file");
			Reporter.log("Not able to load the properties file");
			// Assert.fail throws, so under TestNG the null return is not reached. The path is used
			// as given, not relative to the project.
			Assert.fail();
			return null;
		}
	    
		
	}//end of read properties file
	
	
	/* This method is to create folder in the given path
	 * */
	public boolean create_folder(String sFolder){
		try
		{
			File file = new File(sFolder);
			// exists() is also true for a plain file, so an existing file with this name returns
			// true as well. mkdir creates only the last level, so a missing parent directory gives
			// false.
			if(file.exists()){
				return true;
			}
			if (file.mkdir()) {
				System.out.println("Directory is created!");
				return true;
			} else {
				System.out.println("Failed to create directory!");
				return false;
			}


		}catch(Exception e){
			System.out.println("Failed to create directory!");
			Reporter.log("Failed to create directory!");
			Assert.fail();
			return false;
		}
	}//end of folder create method
	
	
	/* 
	 * 
	 * This method will check passed folder is exists or not. if exists, it returns true else returns false*/
	
	public boolean verify_folder_exists(String sFolder){
				
		try
		{
			File file = new File(sFolder);
			// Check if the folder is present or not...
			if(file.exists()) {
		        return true;
		    }
			else{
				return false;
			}
		}catch(Exception e)
		{
			System.out.println("Folder is not present or not able to verify");
			Reporter.log("Folder is not present or not able to verify");
			Assert.fail();
			return false;
		}
		
		
	}//end of folder exists method
	
	public boolean verify_file_exists(String sFolder){
		
		try
		{
			File file = new File(sFolder);
			// Check if the file is present or not...
			if(file.exists()) {
		        return true;
		    }
			else{
				return false;
			}
		}catch(Exception e)
		{
			System.out.println("Failed to create directory!");
			Reporter.log("Failed to create directory!");
			Assert.fail();
			return false;
		}

		
	}//end of file exists method

	
	
	
	public boolean write_to_textfile(String sFilePath, String content){
		FileWriter fw = null;
		try {
	        // FileWriter replaces any existing content and uses the platform default charset.
	        fw = new FileWriter(sFilePath);
	        fw.write(content);
	        fw.close();
	        return true;
		    } catch (IOException e) {
		    	Reporter.log("Failed to write into text file");
		    	Reporter.log(e.getMessage());
		        Assert.fail();
		        return false;
		    } 
	}
	
	public String read_textfile(String sFilePath){
		try {
			Reader fileReader = new FileReader(sFilePath);
			BufferedReader bufReader = new BufferedReader(fileReader);
			StringBuilder sb = new StringBuilder();
			String line = bufReader.readLine();
			while( line != null){
			   // Every line, the last included, ends with "\n", and original line endings are not
			   // kept. For example, "a\r\nb" comes back as "a\nb\n". An empty file gives "".
			   sb.append(line).append("\n");
			   line = bufReader.readLine();
			}
			String sFileText = sb.toString();
			 
			bufReader.close();
			return sFileText;
		} catch (IOException e) {
			Reporter.log("Failed to read text file");
			Reporter.log(e.getMessage());
			Assert.fail();
			return "";
		}
		
	}
	
	
	public boolean copy_file(String sSourceFilePath, String sDestinationPath){
		InputStream inStream = null;
		OutputStream outStream = null;

		try{

		    File afile =new File(sSourceFilePath);
		    File bfile =new File(sDestinationPath);

		    inStream = new FileInputStream(afile);
		    // Any existing destination file is overwritten. The finally block closes both streams
		    // again, which covers the case where copying fails partway through.
		    outStream = new FileOutputStream(bfile);

		    byte[] buffer = new byte[1024];

		    int length;
		    //copy the file content in bytes
		    while ((length = inStream.read(buffer)) > 0){

		    	outStream.write(buffer, 0, length);

		    }

		    inStream.close();
		    outStream.close();

		    return true;
		    }catch(IOException e)
		    {
		    	Reporter.log("Failed to copy the file");
		    	Reporter.log(e.getMessage());
		        Assert.fail();
		        return false;
		     }
		finally { IOUtils.closeQuietly(inStream); IOUtils.closeQuietly(outStream); }
		
	}
	
	
	public void create_results_folder(String sFolder){
		
		File file = new File(sFolder);
		// Failure to create the directory is only printed. Nothing is reported or asserted, unlike
		// create_folder.
		if (!file.exists()) {
		      if (file.mkdir()) {
		        System.out.println("Directory is created!");
		      } else {
		        System.out.println("Failed to create directory!");
		      }
		    }

		
	}//end of folder create method
	
	
	public int read_excel_get_column_count(String ScriptName, String SheetName){
		FileInputStream testdatafile = null;
		XSSFWorkbook ExcelWBook = null;
		try {
			testdatafile = new FileInputStream(new File(sApplicationProjectPath + "/TestInputs/"+ScriptName+".xlsx")); 
		     } 
		     catch (FileNotFoundException fe) {
		    	 System.out.println("File is not present in the location");
		    	 fe.getMessage();
		    	 return 0;
		     }
		
		
		
		try {
			ExcelWBook = new XSSFWorkbook(testdatafile);
			XSSFSheet ExcelWSheet = ExcelWBook.getSheet(SheetName);
			int iTotalRows = ExcelWSheet.getLastRowNum();
			int iTotalCols = ExcelWSheet.getRow(0).getLastCellNum();
			
			// This is the width of header row 0. It returns 0 when the file is missing or cannot
			// be read.
			return iTotalCols;
			
		} catch (IOException e) {
			System.out.println("Not able to read the excel work book");
			e.printStackTrace();
			return 0;
		}
		finally { IOUtils.closeQuietly(testdatafile); }
		
	}//end of get columns count
	
	
	public String read_excel_file_cell(String ScriptName, String SheetName, int rowNum, int ColNum){
		FileInputStream testdatafile = null;
		XSSFWorkbook ExcelWBook = null;
		try {
			testdatafile = new FileInputStream(new File(sApplicationProjectPath + "/TestInputs/"+ScriptName+".xlsx")); 
		     } 
		     catch (FileNotFoundException fe) {
		    	 System.out.println("File is not present in the location");
		    	 fe.getMessage();
		    	 return null;
		     }
		
		
		
		try {
			ExcelWBook = new XSSFWorkbook(testdatafile);
			XSSFSheet ExcelWSheet = ExcelWBook.getSheet(SheetName);
			
			XSSFRow eachRow = ExcelWSheet.getRow(rowNum);
			
			return eachRow.getCell(ColNum).toString();
		
			
		} catch (IOException e) {
			System.out.println("Not able to read the excel work book");
			e.printStackTrace();
			return null;
		}
		finally { IOUtils.closeQuietly(testdatafile); }
		
	}//end of read single cell 
	
	
	public int getColNumBysearchRow(String ScriptName, String SheetName, int rowNum, String sDataToSearch){
		FileInputStream testdatafile = null;
		XSSFWorkbook ExcelWBook = null;
		try {
			testdatafile = new FileInputStream(new File(sApplicationProjectPath + "/TestInputs/"+ScriptName+".xlsx")); 
		     } 
		     catch (FileNotFoundException fe) {
		    	 System.out.println("File is not present in the location");
		    	 fe.getMessage();
		    	 return -1;
		     }
		
		
		
		try {
			ExcelWBook = new XSSFWorkbook(testdatafile);
			XSSFSheet ExcelWSheet = ExcelWBook.getSheet(SheetName);
			
			XSSFRow eachRow = ExcelWSheet.getRow(rowNum);
			int iTotalCols = ExcelWSheet.getRow(rowNum).getLastCellNum();
			
			for(int cc = 0; cc < iTotalCols; cc++){
				if(eachRow.getCell(cc) != null){
					if(eachRow.getCell(cc).getCellTypeEnum()==CellType.NUMERIC){
						StringBuffer sb = new StringBuffer();
						sb.append(eachRow.getCell(cc).getNumericCellValue());
						String numberAsString = sb.toString();
						// Numeric cells compare in double form, so searching "5" does not match a
						// cell holding 5, because it reads as "5.0". The leftmost match wins.
						if(numberAsString.equalsIgnoreCase(sDataToSearch)){
							return cc;
						}
						
					}
					else{
						String sKey = eachRow.getCell(cc).getStringCellValue().toString();
							if(sKey.equalsIgnoreCase(sDataToSearch)){
								return cc;
							}
					}
					
				}
			}
			
		} catch (IOException e) {
			System.out.println("Not able to read the excel work book");
			e.printStackTrace();
		}
		finally { IOUtils.closeQuietly(testdatafile); }
		return -1;
	}//END OF GET COLUMN NUMBER BY SEARCH ROW....
	
	public int getTheRomNumberInaColumn(String sExcelFileName, String sSheetName, int sColNumber, String sDataToSearch)
					throws InvalidFormatException, IOException
			{
				String sfIleBaseLocation=sApplicationProjectPath+"/TestInputs/";
				FileInputStream fis = new FileInputStream(new File(sfIleBaseLocation+sExcelFileName+".xlsx"));
				Workbook workbook = WorkbookFactory.create(fis);
				// WorkbookFactory has already read the whole stream, so it can be closed before
				// the sheet is scanned.
				fis.close();
				Sheet ExcelWSheet = workbook.getSheet(sSheetName);
				int iTotalRows = ExcelWSheet.getLastRowNum();
				
				//FIND THE INPUT TEXT IN THE INPUT COLUMN NUMBER AND GET THE ROW NUMBER
				for(int cc = 0; cc <=iTotalRows; cc++)
				{
					Row eachRow = ExcelWSheet.getRow(cc);
					if(eachRow != null && eachRow.getCell(sColNumber) != null){
						if(eachRow.getCell(sColNumber).getCellTypeEnum()==CellType.NUMERIC){
							StringBuffer sb = new StringBuffer();
							sb.append(eachRow.getCell(sColNumber).getNumericCellValue());
							String numberAsString = sb.toString();
							if(numberAsString.equalsIgnoreCase(sDataToSearch)){
								return cc; //If we found the location then we can return the row number 
							}
						}
						else{
								if(eachRow.getCell(sColNumber).getStringCellValue().toString().equalsIgnoreCase(sDataToSearch)){
									return cc; //If we found the location then we can return the row number 
								}
							}
					}
		        }//End of for loop
				return -1;

	}//END OF GET ROW NUMBER IN A COLUMN...
	
	public static void modifyExistingWorkbook(String sExcelFileName, String sSheetName, String sTestCaseName, String sColumnName, String sEnterCellValue )
			throws InvalidFormatException, IOException {
		
		String sfIleBaseLocation=sApplicationProjectPath+"/TestInputs/";
		FileInputStream fis = new FileInputStream(new File(sfIleBaseLocation+sExcelFileName+".xlsx"));
		Workbook workbook = WorkbookFactory.create(fis);
		Sheet sheet = workbook.getSheet(sSheetName);
		
		//get sheet row count and column count
		int iTotalRows = sheet.getLastRowNum();
		int iTotalCols = sheet.getRow(0).getLastCellNum();
		
		for(int rc = 1; rc <=iTotalRows; rc++){
			Row eachRow = sheet.getRow(rc);
			// Every row with this test case name is updated, not just the first. Column 0 must be
			// present on each non-blank row, or this call throws.
			if(eachRow != null && eachRow.getCell(0).toString().equalsIgnoreCase(sTestCaseName)){
				//Testcase is identified, now go and find the column name to enter the cell value...
				Row firstrow = sheet.getRow(0);
				for(int cc = 1; cc < iTotalCols; cc++){
					if(firstrow.getCell(cc) != null){
						if(firstrow.getCell(cc).getStringCellValue().toString().equalsIgnoreCase(sColumnName)){
							//test case name and column name both identified;
							//add the cell value for the new cell(row and facts column)
							Cell cell = eachRow.getCell(cc);
							if (cell == null) {
								cell = eachRow.createCell(cc);
							}
							// The cell is turned into a text cell before writing, so a value such
							// as "12" is stored as text even where a number was there before.
							cell.setCellType(CellType.STRING);
							cell.setCellValue(sEnterCellValue);
							break;
						}
					}
					
				}//End of inner for loop...
				
			}
			
		}
		
		// The input is closed before the same file is opened for writing. The workbook already
		// holds the sheet contents in memory, and writing it back replaces the whole file.
		fis.close();
		try (FileOutputStream fileOut = new FileOutputStream(sfIleBaseLocation+sExcelFileName+".xlsx")) {
			workbook.write(fileOut);
		} catch (Exception ee) {
			System.out.println(ee.getStackTrace());
			throw ee;
		}
		
	}
	
	
	
	
	
	public static void modifyExistingWorkbook(String sExcelFileName, String sSheetName, int RowNumber, int ColNumber, String sEnterCellValue )
			throws InvalidFormatException, IOException {
		
		String sfIleBaseLocation = "";
		// A name without "/" or "\" is resolved to TestInputs/<name>.xlsx under the project path.
		// Anything else is used as a full path, extension included.
		if(!sExcelFileName.contains("\\") && !sExcelFileName.contains("/"))
		{
			sfIleBaseLocation=sApplicationProjectPath+"/TestInputs/"+sExcelFileName+".xlsx";
		}
		else
		{
			sfIleBaseLocation=sExcelFileName;
		}
		    
		FileInputStream fis = new FileInputStream(new File(sfIleBaseLocation));
		Workbook workbook = WorkbookFactory.create(fis);
		Sheet sheet = workbook.getSheet(sSheetName);
		// Row and column are zero-based, and the header is row 0. A missing row makes this call
		// throw. A missing cell is created.
		Row eachRow = sheet.getRow(RowNumber);
		Cell cell = eachRow.getCell(ColNumber);
		if (cell == null) {
			cell = eachRow.createCell(ColNumber);
		}
		cell.setCellType(CellType.STRING);
		cell.setCellValue(sEnterCellValue);
		
		fis.close();
		try (FileOutputStream fileOut = new FileOutputStream(sfIleBaseLocation)) {
			workbook.write(fileOut);
		} catch (Exception ee) {
			System.out.println(ee.getStackTrace());
			throw ee;
		}
		
	}
	

	
	public static void UpdateDataBasedOnColumn(String sExcelFileName, String sSheetName, String sColumnName, String sEnterCellValue )
			throws InvalidFormatException, IOException {
		
		String sfIleBaseLocation=sApplicationProjectPath+"/TestInputs/";
		FileInputStream fis = new FileInputStream(new File(sfIleBaseLocation+sExcelFileName+".xlsx"));
		Workbook workbook = WorkbookFactory.create(fis);
		Sheet sheet = workbook.getSheet(sSheetName);
		
		//get sheet row count and column count
		int iTotalRows = sheet.getLastRowNum();
		int iTotalCols = sheet.getRow(0).getLastCellNum();
		
		// The value is written into the matching column of every non-blank data row. Row 0 is only
		// used to find the column.
		for(int rc = 1; rc <=iTotalRows; rc++){
			Row eachRow = sheet.getRow(rc);
			if(eachRow == null) continue; //skip a blank row
			
				//find the column name to enter the cell value in every row...
				Row firstrow = sheet.getRow(0);
				for(int cc = 1; cc < iTotalCols; cc++){
					if(firstrow.getCell(cc) != null){
						if(firstrow.getCell(cc).getStringCellValue().toString().equalsIgnoreCase(sColumnName)){
							//column name identified;
							//add the cell value for the cell(row and column)
							Cell cell = eachRow.getCell(cc);
							if (cell == null) {
								cell = eachRow.createCell(cc);
							}
							cell.setCellType(CellType.STRING);
							cell.setCellValue(sEnterCellValue);
							break;
						}
					}
					
				}//End of inner for loop...
			
		}
		
		fis.close();
		try (FileOutputStream fileOut = new FileOutputStream(sfIleBaseLocation+sExcelFileName+".xlsx")) {
			workbook.write(fileOut);
		} catch (Exception ee) {
			System.out.println(ee.getStackTrace());
			throw ee;
		}
		
	}
	
	
	public static LinkedHashMap<String, LinkedHashMap<String, String>> read_request_creation_data(String sTestDataExcelName, String sDataDrivenSheetName){
		
		//Create the file input stream for the datadriven excel file
		FileInputStream testdatafile = null;
		
		testdatafile = checkFileExists(sTestDataExcelName);
		
		if(testdatafile==null){
			System.out.println("File path is wrong, not able to read the excel path" + sTestDataExcelName);
			return null;
		}
		
		XSSFWorkbook ExcelWBook = null;
		LinkedHashMap<String, LinkedHashMap<String, String>> hmDataDrivenTestDataAll = new LinkedHashMap<>();
		
		try {
			ExcelWBook = new XSSFWorkbook(testdatafile);
			XSSFSheet ExcelWSheet = ExcelWBook.getSheet(sDataDrivenSheetName);
			int iTotalRows = ExcelWSheet.getLastRowNum();
			int iTotalCols = ExcelWSheet.getRow(0).getLastCellNum();
			
			for(int rc = 1; rc <=iTotalRows; rc++){
				
				LinkedHashMap<String, String> hmDataDrivenTestData = new LinkedHashMap<>();
				XSSFRow eachRow = ExcelWSheet.getRow(rc);
				if(eachRow == null) continue; //skip a blank row
				
					//get each testdata and put into the hash map
					for(int cc = 1; cc < iTotalCols; cc++){
						XSSFRow ColumnsRow = ExcelWSheet.getRow(0);
						if(eachRow.getCell(cc) != null){
							if(eachRow.getCell(cc).getCellTypeEnum()==CellType.NUMERIC){
								StringBuffer sb = new StringBuffer();
								sb.append(eachRow.getCell(cc).getNumericCellValue());
								String numberAsString = sb.toString();
								hmDataDrivenTestData.put(ColumnsRow.getCell(cc).toString(), numberAsString);
							}
							else{
								String sKey = ColumnsRow.getCell(cc).getStringCellValue().toString();
									hmDataDrivenTestData.put(sKey, eachRow.getCell(cc).getStringCellValue().toString());
							}
							
						}
						else{
							hmDataDrivenTestData.put(ColumnsRow.getCell(cc).toString(), "");
						}
					}//Moving to the next cell...
					//put the row into hash map
					String sMAinMApKey = "";
					// Column 0 must be present on every non-blank row, or this call throws. A
					// repeated key replaces the earlier row's data but keeps the first position in
					// the order.
					sMAinMApKey = eachRow.getCell(0).toString();//Main key is the first cell value
					
					// A repeated key in column 0 replaces the earlier row's data but keeps its
					// first position in the map's order.
					hmDataDrivenTestDataAll.put(sMAinMApKey, hmDataDrivenTestData);
										
			}//end of row loop
			
				return hmDataDrivenTestDataAll;
			
		} catch (IOException e) {
			System.out.println("Not able to read the excel work book");
			e.printStackTrace();
			return hmDataDrivenTestDataAll;
		}
		finally { IOUtils.closeQuietly(testdatafile); }
		
	}//end of read_request_creation_data method...

	
	public LinkedHashMap<String, String> read_otm_swift_fix_Messages(String ScriptName, String SheetName) throws IOException{
		
		XSSFWorkbook ExcelWBook = null;
		LinkedHashMap<String, String> hmDataDrivenTestDataAll = new LinkedHashMap<>();
		FileInputStream testdatafile = null;
		testdatafile = checkFileExists(ScriptName);
		
		if(testdatafile==null){
			System.out.println("File path is wrong, not able to read the excel path" + ScriptName);
			return null;
		}
		
		// This sits outside the try, so an unreadable workbook throws IOException to the caller.
		// Any failure while reading rows makes the method return null.
		ExcelWBook = new XSSFWorkbook(testdatafile);
		XSSFSheet ExcelWSheet = ExcelWBook.getSheet(SheetName);
		int iTotalRows = ExcelWSheet.getLastRowNum();
		try{
		for(int cc=1;cc<=iTotalRows;cc++) {
			Row eachRow = ExcelWSheet.getRow(cc);
			if(eachRow == null) continue; //skip a blank row
			String sMessageName=eachRow.getCell(0).toString();
			// A missing value cell is read as blank, so the name maps to "". A repeated name keeps
			// the last value read.
			String sMessageValue=eachRow.getCell(1, Row.MissingCellPolicy.CREATE_NULL_AS_BLANK).toString();
			hmDataDrivenTestDataAll.put(sMessageName, sMessageValue);
			}
			testdatafile.close();
		return hmDataDrivenTestDataAll;
		}
		catch(Exception ee){testdatafile.close(); return null;}
	}
	
	
	
}//end of the class...
