/*
 * Tests for the workbook, properties, folder and text-file helpers of FilesMethods.
 * createWorkbooks builds a temporary project folder and points the shared instance at it. It then
 * writes Data.xlsx and Write.xlsx with identical sheets under TestInputs. Most readers take the
 * workbook name without an extension and resolve it under that folder. Only Write.xlsx is changed
 * by the writer test, so the read tests keep seeing the original Data.xlsx contents.
 */
package utilities.filesfunctions;

import static org.testng.Assert.assertEquals;
import static org.testng.Assert.assertFalse;
import static org.testng.Assert.assertNull;
import static org.testng.Assert.assertTrue;
import static org.testng.Assert.expectThrows;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.nio.file.Files;
import java.util.HashMap;
import java.util.LinkedHashMap;

import org.apache.poi.ss.usermodel.Row;
import org.apache.poi.xssf.usermodel.XSSFSheet;
import org.apache.poi.xssf.usermodel.XSSFWorkbook;
import org.testng.annotations.BeforeClass;
import org.testng.annotations.Test;

public class FilesMethodsTest {

	/**
	 * One instance is shared by every test, so the project path and browser type set on it carry
	 * over from one test to the next.
	 */
	FilesMethods files = new FilesMethods();
	String sProject;

	//a sheet from rows of cells: a Double is a numeric cell, null an empty one
	void addSheet(XSSFWorkbook workbook, String sName, Object[][] rows) {
		// Row 0 holds the headers. A null entry creates no cell at all, which leaves a gap in the
		// row. This is what lets the tests check how the readers treat an empty cell.
		XSSFSheet sheet = workbook.createSheet(sName);
		for (int r = 0; r < rows.length; r++) {
			Row row = sheet.createRow(r);
			for (int c = 0; c < rows[r].length; c++) {
				if (rows[r][c] instanceof Double) {
					// Numeric cells are read back as text such as "12.0", not "12".
					row.createCell(c).setCellValue((Double) rows[r][c]);
				} else if (rows[r][c] != null) {
					row.createCell(c).setCellValue((String) rows[r][c]);
				}
			}
		}
	}

	@BeforeClass
	public void createWorkbooks() throws Exception {
		sProject = Files.createTempDirectory("project").toString();
		new File(sProject + "/TestInputs").mkdir();
		// The project path is set before any workbook is read, because the readers build the
		// TestInputs path from it.
		files.setsApplicationProjectPath(sProject);
		for (String sName : new String[] { "Data", "Write" }) {
			XSSFWorkbook workbook = new XSSFWorkbook();
			addSheet(workbook, "TestCases", new Object[][] { { "TCName", "Name", "Amount", "Note" },
					{ "TC01", "Alice", 12.0, null }, { "TC02", "Bob", 5.0, "x" } });
			addSheet(workbook, "DataDriven", new Object[][] { { "TCName", "DataDriveIteration", "ExecuteTC", "User" },
					{ "TC01", "1", "YES", "u1" }, { "TC01", "2", "NO", "u2" }, { "TC02", "1", "YES", "u3" } });
			addSheet(workbook, "Languages", new Object[][] { { "Element", "English", "French" },
					{ "Login", "Login", "Connexion" } });
			addSheet(workbook, "Messages", new Object[][] { { "Name", "Value" }, { "MSG1", "Hello" } });
			// try-with-resources closes the file after each workbook is written.
			try (FileOutputStream out = new FileOutputStream(sProject + "/TestInputs/" + sName + ".xlsx")) {
				workbook.write(out);
			}
		}
	}

	@Test
	public void testCaseRow() {
		HashMap<String, String> hmData = files.read_excel_testcase_testdata("Data", "TestCases", "TC01");
		assertEquals(hmData.get("Name"), "Alice");
		assertEquals(hmData.get("Amount"), "12.0");
		// The Note cell was never created for TC01, and it reads as an empty string rather than
		// null.
		assertEquals(hmData.get("Note"), "");
	}

	@Test
	public void dataDrivenRowsOnePerBrowser() {
		// Browsers are given as one ";"-separated string. The readers called below multiply the
		// data rows by this list.
		files.setsGBrowserType("chrome;firefox");
		HashMap<Integer, HashMap<String, String>> hmRows = files.read_datadriven_data("Data", "DataDriven", "TC01");
		// Only rows whose ExecuteTC is YES are kept. TC01 iteration 2 is NO, so only the key 1
		// remains.
		assertEquals(hmRows.keySet().toString(), "[1]");
		assertEquals(hmRows.get(1).get("User"), "u1");

		// This reader takes the file name with its extension. One YES row times two browsers gives
		// entries "1" and "2". Each entry keeps RowNumber, the data column User and the added
		// BrowserName, and drops TCName, DataDriveIteration and ExecuteTC.
		LinkedHashMap<String, LinkedHashMap<String, String>> hmLinked = files.read_datadriven_data_linkedHashMap("Data.xlsx", "DataDriven", "TC01");
		assertEquals(hmLinked.size(), 2);
		assertEquals(hmLinked.get("1").toString(), "{RowNumber=1, User=u1, BrowserName=chrome}");
		assertEquals(hmLinked.get("2").toString(), "{RowNumber=1, User=u1, BrowserName=firefox}");

		// Each row is a one-element array that holds the map. These maps carry no RowNumber.
		Object[][] data = files.read_datadriven_data_linkedHashMap1("Data", "DataDriven", "TC01");
		assertEquals(data.length, 2);
		assertEquals(data[0][0].toString(), "{User=u1, BrowserName=chrome}");
		assertEquals(data[1][0].toString(), "{User=u1, BrowserName=firefox}");

		files.setsGBrowserType("chrome");
		// With a single browser the same data gives a single row.
		assertEquals(files.read_datadriven_data_linkedHashMap1("Data", "DataDriven", "TC01").length, 1);
	}

	@Test
	public void wholeSheetAndRowByKey() {
		String sFullPath = sProject + "/TestInputs/Data.xlsx";
		// This reader takes a full path and keys each row by its first column. Only the remaining
		// columns go into the inner map, in header order.
		assertEquals(files.read_ExcelData_linkedHashMap(sFullPath, "TestCases").toString(),
				"{TC01={Name=Alice, Amount=12.0, Note=}, TC02={Name=Bob, Amount=5.0, Note=x}}");
		assertEquals(FilesMethods.read_request_creation_data("Data", "TestCases").get("TC02").get("Name"), "Bob");
		// Unlike the reader above, this one keeps the key column TCName in the map. An unknown key
		// returns null.
		assertEquals(FilesMethods.read_Excel_row("Data", "TestCases", "TC02").toString(),
				"{TCName=TC02, Name=Bob, Amount=5.0, Note=x}");
		assertNull(FilesMethods.read_Excel_row("Data", "TestCases", "TC99"));
	}

	@Test
	public void messagesAndLanguages() throws Exception {
		// The map goes from the Name column to the Value column.
		assertEquals(files.read_otm_swift_fix_Messages("Data", "Messages").toString(), "{MSG1=Hello}");
		// The pair holds the text in the chosen language and a display form. For English both are
		// "Login". For French it is "Connexion" and "Login ( Connexion )", the English text
		// followed by the translation in parentheses.
		assertEquals(files.read_Languages_Elements_Sheet("Data", "Languages", "English").get("Login"), new String[] { "Login", "Login" });
		assertEquals(files.read_Languages_Elements_Sheet("Data", "Languages", "French").get("Login"),
				new String[] { "Connexion", "Login ( Connexion )" });
	}

	@Test
	public void cellQueries() throws Exception {
		// The count comes from the header row: TCName, Name, Amount and Note make 4.
		assertEquals(files.read_excel_get_column_count("Data", "TestCases"), 4);
		// Rows and columns are counted from zero, so row 2, column 1 is Bob.
		assertEquals(files.read_excel_file_cell("Data", "TestCases", 2, 1), "Bob");
		assertEquals(files.getColNumBysearchRow("Data", "TestCases", 0, "Amount"), 2);
		// The numeric cell 5.0 is matched through its text "5.0".
		assertEquals(files.getColNumBysearchRow("Data", "TestCases", 2, "5.0"), 2);
		assertEquals(files.getTheRomNumberInaColumn("Data", "TestCases", 0, "TC02"), 2);
		// -1 means the value is not in the column.
		assertEquals(files.getTheRomNumberInaColumn("Data", "TestCases", 0, "TC99"), -1);
	}

	@Test
	public void writersChangeTheWorkbook() throws Exception {
		// The cell is found by test-case name and column header, which here is row 1, column 3.
		FilesMethods.modifyExistingWorkbook("Write", "TestCases", "TC01", "Note", "byName");
		assertEquals(files.read_excel_file_cell("Write", "TestCases", 1, 3), "byName");
		// This overload takes a zero-based row and column.
		FilesMethods.modifyExistingWorkbook("Write", "TestCases", 2, 3, "byRow");
		assertEquals(files.read_excel_file_cell("Write", "TestCases", 2, 3), "byRow");
		// This overload takes a full path instead of a workbook name.
		FilesMethods.modifyExistingWorkbook(sProject + "/TestInputs/Write.xlsx", "TestCases", 1, 1, "byPath");
		assertEquals(files.read_excel_file_cell("Write", "TestCases", 1, 1), "byPath");
		// Every data row of the column is set, while the header row is left as it is, as both
		// checks below show.
		FilesMethods.UpdateDataBasedOnColumn("Write", "TestCases", "Amount", "0");
		assertEquals(files.read_excel_file_cell("Write", "TestCases", 1, 2), "0");
		assertEquals(files.read_excel_file_cell("Write", "TestCases", 2, 2), "0");
		//a workbook that can't be written fails the step
		new File(sProject + "/TestInputs/Write.xlsx").setWritable(false);
		// Once the file is read-only, the writer throws IOException. This step comes last because
		// Write.xlsx stays read-only afterward.
		expectThrows(IOException.class, () -> FilesMethods.modifyExistingWorkbook("Write", "TestCases", "TC01", "Note", "lost"));
	}

	@Test
	public void missingFilesAndFailedSteps() {
		// A workbook that does not exist makes these readers return null.
		assertNull(files.read_excel_testcase_testdata("Missing", "TestCases", "TC01"));
		assertNull(files.read_datadriven_data_linkedHashMap1("Missing", "DataDriven", "TC01"));
		assertNull(FilesMethods.read_request_creation_data("Missing", "TestCases"));
		// A missing properties file fails the step with an AssertionError.
		expectThrows(AssertionError.class, () -> files.read_properties_file(sProject + "/missing.properties"));
		files.update_report_log(true, "passed", "failed");
		// update_report_log passes quietly when its condition is true and throws an AssertionError
		// when it is false.
		expectThrows(AssertionError.class, () -> files.update_report_log(false, "passed", "failed"));
	}

	@Test
	public void propertiesFoldersAndTextFiles() {
		String sFolder = sProject + "/Results";
		assertFalse(files.verify_folder_exists(sFolder));
		assertTrue(files.create_folder(sFolder));
		assertTrue(files.verify_folder_exists(sFolder));
		// create_results_folder returns nothing, so its effect is checked by looking for the
		// folder.
		files.create_results_folder(sFolder + "/Run1");
		assertTrue(files.verify_folder_exists(sFolder + "/Run1"));

		String sFile = sFolder + "/Global.properties";
		assertTrue(files.write_to_textfile(sFile, "Url=http://localhost/\nBrowser=chrome"));
		assertTrue(files.verify_file_exists(sFile));
		assertTrue(files.copy_file(sFile, sFolder + "/Copy.properties"));
		// read_textfile ends every line with "\n", so the expected text has a trailing newline
		// that was not written.
		assertEquals(files.read_textfile(sFolder + "/Copy.properties"), "Url=http://localhost/\nBrowser=chrome\n");
		// The text written above is valid properties syntax, so it also reads back as a Properties
		// object.
		assertEquals(files.read_properties_file(sFile).getProperty("Browser"), "chrome");
		assertFalse(files.verify_file_exists(sFolder + "/None.txt"));
	}
}
