/*
 * Tests the browser helpers of WebDriverMethods against one Chrome session on the page.html served
 * by TestProject. openChrome sets the project path, the results folder, the timeouts and the
 * report formatter before it starts the browser. openPage reloads the page before each test, so
 * the counters and state on the page start fresh. Helpers write PASS and FAIL lines to the current
 * test's Reporter output, which stepLog reads back. Helpers that fail throw an AssertionError.
 */
package utilities.webdriverfunctions;

import static org.testng.Assert.assertEquals;
import static org.testng.Assert.assertFalse;
import static org.testng.Assert.assertNotEquals;
import static org.testng.Assert.assertNotNull;
import static org.testng.Assert.assertNull;
import static org.testng.Assert.assertTrue;
import static org.testng.Assert.expectThrows;

import java.io.File;
import java.util.Date;

import org.openqa.selenium.By;
import org.openqa.selenium.JavascriptExecutor;
import org.openqa.selenium.NoAlertPresentException;
import org.openqa.selenium.WebDriver;
import org.openqa.selenium.WebElement;
import org.openqa.selenium.support.ui.Select;
import org.testng.Reporter;
import org.testng.annotations.AfterClass;
import org.testng.annotations.BeforeClass;
import org.testng.annotations.BeforeMethod;
import org.testng.annotations.Test;

public class BrowserActionsTest extends WebDriverMethods {

	WebDriver driver;
	String sPageUrl;

	@BeforeClass
	public void openChrome() throws Exception {
		String sProject = TestProject.create();
		setsApplicationProjectPath(sProject);
		setsSuiteResultsFolderPath(sProject + "/Results/");
		// Screenshots are written to this folder, and elementThatNeverShows lists it to find the
		// failure screenshots.
		new File(sProject + "/Results").mkdir();
		sPageUrl = TestProject.pageUrl("page.html");
		setsGApplicationURL(sPageUrl);
		// presenceChecks relies on the short wait in this value being 1 s.
		setsGExecutionTimeOut("3_1");
		// Screenshots are only attached while a formatter is set. With null, attach_screenshot
		// returns null, as screenshotAndStepLogInTheReport shows.
		setexTestFormatter(ExtentTestNgFormatter.getInstance());
		driver = setup_browser("chrome");
	}

	@AfterClass(alwaysRun = true)
	public void closeChrome() {
		driver.quit();
	}

	@BeforeMethod
	public void openPage() {
		driver.get(sPageUrl);
	}

	WebElement element(String sId) {
		return driver.findElement(By.id(sId));
	}

	String stepLog() {
		// This is the whole Reporter output of the running test as a single string, which the
		// tests search with contains.
		return Reporter.getOutput(Reporter.getCurrentTestResult()).toString();
	}

	@Test
	public void screenshotAndStepLogInTheReport() {
		String sPath = attach_screenshot(driver, "Home_");
		// The file is checked after the first character of the returned path is dropped.
		assertTrue(new File(sPath.substring(1)).isFile(), sPath);
		enter_text(driver, By.id("name"), "Alice", "Name");
		assertTrue(stepLog().contains("PASS::Name, Entered text - Alice"), stepLog());
		setexTestFormatter(null);
		try {
			assertNull(attach_screenshot(driver, "NoReport_"));
		} finally {
			// The formatter is restored in finally, so later tests in the same class still get
			// screenshot paths.
			setexTestFormatter(ExtentTestNgFormatter.getInstance());
		}
	}

	@Test
	public void typing() {
		WebElement name = element("name");
		// enter_text appends to the existing value: "Al" then "ice" gives "Alice".
		enter_text(driver, name, "Al");
		enter_text(driver, name, "ice", "Name");
		assertEquals(name.getAttribute("value"), "Alice");
		// clear_entertext replaces the value instead of appending to it.
		clear_entertext(driver, name, "Bob");
		clear_entertext(driver, name, "Carol", "Name");
		assertEquals(name.getAttribute("value"), "Carol");
		javascript_enter_text(driver, "name", "Dave");
		// The expected "DaveEve" shows that the auto-fill text is appended without its surrounding
		// spaces.
		enter_auto_fill_text(driver, name, " Eve ");
		assertEquals(name.getAttribute("value"), "DaveEve");
		// The key names "enter" and "tab" are sent as keys, and the page shows the last key
		// pressed in the key element.
		enter_keys(driver, name, "enter");
		assertEquals(element("key").getText(), "Enter");
		enter_keys(driver, name, "tab");
		assertEquals(element("key").getText(), "Tab");
		enter_text_auto_suggest_textbox(driver, element("city"), "Rome");
		assertEquals(element("city").getAttribute("value"), "Rome");
	}

	@Test
	public void autoSuggestPick() {
		// After the pick, no suggestion list items are left on the page.
		click_enter_click_autoSuggestTextbox(driver, element("city"), "Berlin", "City");
		assertEquals(element("city").getAttribute("value"), "Berlin");
		assertTrue(driver.findElements(By.className("x-boundlist-item")).isEmpty());
		// The page is refreshed so the second pick starts from an empty city field with no list
		// open.
		driver.navigate().refresh();
		javascriptClick_enter_javascriptclick_autoSuggestTextbox(driver, element("city"), "Paris", "City");
		assertEquals(element("city").getAttribute("value"), "Paris");
		assertTrue(driver.findElements(By.className("x-boundlist-item")).isEmpty());
	}

	@Test
	public void checkboxes() {
		select_checkbox(driver, element("agree"));
		assertTrue(element("agree").isSelected());
		// Selecting a box that is already checked leaves it checked rather than toggling it.
		select_checkbox(driver, element("agree"), "Agree");
		assertTrue(element("agree").isSelected());
		deselect_checkbox(driver, element("agree"));
		assertFalse(element("agree").isSelected());
	}

	@Test
	public void waits() {
		long ddTime = new Date().getTime();
		element("start").click();
		// The result is the number of milliseconds from ddTime until the element shows. The late
		// element appears at least 1.5 s after start is clicked.
		assertTrue(wait_AndCalculate_element_tobe_visible_Bylocator(driver, By.id("late"), ddTime) >= 1500);
		wait_for_element_tobe_invisible_ByLocator(driver, By.id("going"));
		assertFalse(element("going").isDisplayed());
		// The message is already visible, so a fresh start time gives well under 1000 ms.
		assertTrue(wait_AndCalculate_element_tobe_visible_Bylocator(driver, By.id("message"), new Date().getTime()) < 1000);
		driver.navigate().refresh();
		element("start").click();
		wait_for_element_tobe_visible(driver, element("late"), "Late");
		assertTrue(element("late").isDisplayed());
		assertTrue(stepLog().contains("PASS:: Late is loaded successfully."), stepLog());
	}

	@Test
	public void presenceChecks() {
		assertTrue(check_for_element_presentornot_ByLocator(driver, By.id("message")));
		assertTrue(lessWait_check_for_element_presentornot_ByLocator(driver, By.id("message")));
		assertTrue(check_for_element_ClickableOrNot(driver, element("target")));
		// An element that is present but hidden counts as invisible.
		assertTrue(checkfor_element_tobe_invisible_ByLocator(driver, By.id("hidden")));
		assertTrue(verify_element_presence(element("message")));
		//the element goes after 1.5 s: the caller's 3 s are enough, the class's 1 s is not
		element("start").click();
		assertTrue(lessWait_checkfor_element_tobe_invisible_ByLocator(driver, By.id("going"), 3));
	}

	@Test
	public void elementThatNeverShows() {
		// A missing element gives false instead of an exception.
		assertFalse(check_for_element_presentornot_ByLocator(driver, By.id("none")));
		assertFalse(check_for_element_visibleOrNot(driver, element("hidden")));
		// Acting on a hidden element fails with an AssertionError, logs a FAIL line, and saves a
		// TestScriptFailed_ screenshot in the results folder.
		expectThrows(AssertionError.class, () -> enter_text(driver, element("hidden"), "x"));
		expectThrows(AssertionError.class, () -> click_element(driver, element("hidden")));
		assertTrue(stepLog().contains("FAIL:: Not able to click on the element"), stepLog());
		String[] arrShots = new File(sSuiteResultsFolderPath).list((dir, sName) -> sName.startsWith("TestScriptFailed_"));
		assertTrue(arrShots.length > 0);
	}

	@Test
	public void alerts() {
		element("alert").click();
		// The alert is accepted after its text is logged, so switching to an alert afterward
		// throws.
		Wait_For_Alert_GetText_Accept(driver);
		assertTrue(stepLog().contains("PASS:: Alert message is displayed with text, Saved"), stepLog());
		expectThrows(NoAlertPresentException.class, () -> driver.switchTo().alert());
		element("confirm").click();
		wait_for_alert_tobe_present(driver);
		// The element name may be null. Dismissing the confirm makes the page write "no".
		alert_dismiss(driver, null);
		assertEquals(element("answer").getText(), "no");
		element("confirm").click();
		// The check is true while the confirm is open. After it is accepted, the longer check
		// below gives false.
		assertTrue(lessWait_check_for_alert_presentOrNot(driver));
		alert_accept(driver);
		assertEquals(element("answer").getText(), "yes");
		assertFalse(check_for_alert_presentOrNot(driver));
	}

	@Test
	public void clicksAndMouse() {
		click_element(driver, element("target"));
		click_element(driver, element("target"), "Target");
		click_element(driver, By.id("target"), "Target");
		// Each of the three click helpers adds one click.
		assertEquals(element("click").getText(), "3");
		javascript_click_element(driver, element("target"));
		javascript_click_element(driver, element("target"), "Target");
		javascript_click_element(driver, By.id("target"), "Target");
		// The three JavaScript clicks bring the total to 6.
		assertEquals(element("click").getText(), "6");
		actions_double_click(driver, element("target"));
		action_click_element(driver, element("target"));
		double_click_element(driver, element("target"), null);
		// All three of these helpers count as double-clicks on the page, so the counter reads 3.
		assertEquals(element("dblclick").getText(), "3");
		right_click_element(driver, element("target"), null);
		mouseover_click(driver, element("target"), null);
		// Both the right click and mouseover_click raise a context-menu event.
		assertEquals(element("contextmenu").getText(), "2");
		move_cursor_to_element(driver, element("hover"));
		assertEquals(element("hover").getText(), "hovered");
		// The refresh resets the counters, so the single actions_click reads 1.
		driver.navigate().refresh();
		actions_click(driver, element("target"));
		assertEquals(element("click").getText(), "1");
	}

	@Test
	public void dropdowns() {
		WebElement color = element("color");
		select_dropdown_by_value(driver, color, "g");
		assertEquals(new Select(color).getFirstSelectedOption().getText(), "Green");
		select_dropdown_by_visibletext(driver, color, "Blue");
		assertEquals(new Select(color).getFirstSelectedOption().getText(), "Blue");
		select_dropdown_by_Index(driver, color, 0);
		select_dropdown_by_visibletext(driver, color, "Red", "Color");
		assertEquals(new Select(color).getFirstSelectedOption().getText(), "Red");
		// "first" reads the first selected option. The method returns true and logs the retrieved
		// text.
		assertTrue(getValueFromSelectedDropdown(driver, color, "first"));
		assertTrue(stepLog().contains("Dropdown value/text retrieved is, Red"), stepLog());
		assertTrue(getValueFromSelectedDropdownAndCompare(driver, color, "first", "Red", "Color"));
		// A mismatch returns false instead of failing the step.
		assertFalse(getValueFromSelectedDropdownAndCompare(driver, color, "first", "Blue", "Color"));
		deselect_defaultvalue_selectAgain(driver, color, "Green");
		assertEquals(new Select(color).getFirstSelectedOption().getText(), "Green");
		// A hidden select fails the step with an AssertionError.
		expectThrows(AssertionError.class, () -> select_dropdown_by_value(driver, element("hidden"), "r"));
	}

	long scrollY() {
		// The script result is cast to Number before it is read as a long.
		return ((Number) ((JavascriptExecutor) driver).executeScript("return window.scrollY")).longValue();
	}

	@Test
	public void scrolling() {
		scroll_down_to_bottom(driver);
		// scroll_down_to_bottom leaves the window at 250 px, while the bottom element lies beyond
		// 1000 px.
		assertEquals(scrollY(), 250);
		assertTrue(scrollDownToVisbilityOfElement(driver, By.id("bottom")));
		assertTrue(scrollY() > 1000);
	}

	@Test
	public void framesAndWindows() {
		// The frame is entered by name, by index and by element in turn. Each time the driver goes
		// back to defaultContent, because otherwise the next lookup would search inside the frame.
		switch_to_frame(driver, "frame");
		assertEquals(element("inner").getText(), "Inside");
		driver.switchTo().defaultContent();
		switch_to_frame(driver, 0);
		assertEquals(element("inner").getText(), "Inside");
		driver.switchTo().defaultContent();
		switch_to_frame(driver, element("frame"));
		assertEquals(element("inner").getText(), "Inside");
		driver.switchTo().defaultContent();
		assertTrue(wait_for_frame_and_switch(driver, By.id("frame")));
		assertEquals(element("inner").getText(), "Inside");
		driver.switchTo().defaultContent();

		String sMainWindow = driver.getWindowHandle();
		element("newWindow").click();
		// The helper switches to the window that is not sMainWindow and returns its handle.
		String sOtherWindow = switch_to_other_window(driver, sMainWindow);
		assertNotEquals(sOtherWindow, sMainWindow);
		assertEquals(driver.getWindowHandle(), sOtherWindow);
		// Closing the other window leaves the driver with no current window until switch_to_window
		// moves it back.
		driver.close();
		assertTrue(switch_to_window(driver, sMainWindow));
		assertEquals(driver.getWindowHandle(), sMainWindow);
	}

	@Test
	public void cookiesCleared() {
		// The page sets a visited cookie, and clear_browser_cache removes every cookie.
		assertNotNull(driver.manage().getCookieNamed("visited"));
		clear_browser_cache(driver);
		assertTrue(driver.manage().getCookies().isEmpty());
	}

	@Test
	public void readingAndComparingValues() throws Exception {
		// "text" reads the visible text, and other names such as "title" read the attribute with
		// that name.
		assertEquals(getValueFromApplication(driver, By.id("message"), "text"), "Hello");
		assertEquals(getValueFromApplication(driver, element("message"), "title"), "greeting");
		assertEquals(getValueFromApplication1(driver, element("message"), "text"), "Hello");
		assertTrue(getValueFromApplicationAndCompare(driver, element("message"), "text", "Hello", "Message"));
		assertTrue(getValueFromApplicationAndCompare(driver, By.id("message"), "title", "greeting", "Title"));
		assertFalse(getValueFromApplicationAndCompare(driver, By.id("message"), "text", "Bye", "Message"));
		// The outer HTML includes the attributes, so the title "greeting" is found.
		assertTrue(getOuterHTMLandValidateText(driver, element("message"), "greeting"));
		assertFalse(getOuterHTMLandValidateText(driver, element("message"), "farewell"));
		// "[or]" separates alternatives. The check passes because Bottom is on the page even
		// though Nowhere is not.
		assertTrue(getPageHTMLAndCompare(driver, "Nowhere[or]Bottom", "Page"));
		assertTrue(stepLog().contains("PASS::Page, value/element is verified."), stepLog());
		assertFalse(getPageHTMLAndCompare(driver, "Nowhere", "Missing"));
		assertTrue(stepLog().contains("FAIL::Missing, value/element is not verified."), stepLog());
	}
}
