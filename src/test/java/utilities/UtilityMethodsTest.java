/*
 * Unit tests for the string, timestamp and date helpers of UtilityMethods. Instance helpers are
 * called through the shared field and static ones on the class. The date tests build their
 * expected values from today's date with java.time, so they pass on whatever weekday the suite
 * runs.
 */
package utilities;

import static org.testng.Assert.assertEquals;
import static org.testng.Assert.assertTrue;

import java.text.ParseException;
import java.time.DayOfWeek;
import java.time.LocalDate;
import java.time.format.DateTimeFormatter;

import org.testng.annotations.Test;

public class UtilityMethodsTest {

	UtilityMethods utilityMethods = new UtilityMethods();
	DateTimeFormatter fmt = DateTimeFormatter.ofPattern("dd/MM/yyyy");

	@Test
	public void randomStringsHaveTheLengthAndCharacters() {
		String sAlphaNumeric = utilityMethods.generateRandomAlphaNumericString(40);
		String sAlphabet = utilityMethods.generateRandomAlphabetString(40);
		// Each regex checks both the allowed characters and the exact length of 40. The generated
		// string is passed as the assertion message, so a failing value appears in the report.
		assertTrue(sAlphaNumeric.matches("[A-Za-z0-9]{40}"), sAlphaNumeric);
		assertTrue(sAlphabet.matches("[A-Za-z]{40}"), sAlphabet);
	}

	@Test
	public void timestampHasNoSeparators() {
		// Only the shape is checked: six two-digit groups joined by underscores. Which date or
		// time field each group holds is not checked.
		assertTrue(UtilityMethods.getCurrentDataTimeWithUnderScoreReplaced().matches("\\d\\d_\\d\\d_\\d\\d_\\d\\d_\\d\\d_\\d\\d"));
	}

	@Test
	public void textBetweenMarkers() {
		assertEquals(UtilityMethods.getSubStringBetweenStrings("Order [id=42] placed", "[id=", "]"), "42");
		// Here the start and end markers are the same quote character, so the end marker must be
		// searched for after the start marker for the result to be "hi".
		assertEquals(UtilityMethods.getSubStringBetweenStrings("say 'hi' now", "'", "'"), "hi");
	}

	//first n from 1 on (or from -1 down) whose date falls on the given day
	int daysTo(DayOfWeek day, int iStep) {
		// Counting starts at iStep, so today itself is never a match. For example, if today is
		// Saturday, daysTo(SATURDAY, 1) returns 7.
		int n = iStep;
		while (LocalDate.now().plusDays(n).getDayOfWeek() != day) {
			n += iStep;
		}
		return n;
	}

	@Test
	public void dateAdditionSkipsWeekendsAndHolidays() {
		LocalDate today = LocalDate.now();
		//forward from a Saturday lands on Monday, backward from a Sunday on Friday
		int iSaturday = daysTo(DayOfWeek.SATURDAY, 1);
		// With the weekend flag on, a forward offset that lands on Saturday moves on to Monday.
		// For example, from a Wednesday iSaturday is 3, so the expected date is today plus 5.
		assertEquals(UtilityMethods.currentDateAddition(iSaturday, true), today.plusDays(iSaturday + 2).format(fmt));
		int iSunday = daysTo(DayOfWeek.SUNDAY, -1);
		assertEquals(UtilityMethods.currentDateAddition(iSunday, true), today.plusDays(iSunday - 2).format(fmt));
		// With the flag off and an empty holiday list, the Saturday result is kept as it is.
		assertEquals(UtilityMethods.currentDateAddition(iSaturday, false, ""), today.plusDays(iSaturday).format(fmt));
		//a holiday moves the result on, over the weekend too
		int iFriday = daysTo(DayOfWeek.FRIDAY, 1);
		// Holidays form a ";"-separated list of dd/MM/yyyy dates. The second entry is an unrelated
		// date, so the list has more than one item.
		String sHolidays = today.plusDays(iFriday).format(fmt) + ";01/01/1999";
		// The Friday is a holiday, so Friday, Saturday and Sunday are all skipped and the result
		// is Monday, three days later.
		assertEquals(UtilityMethods.currentDateAddition(iFriday, true, sHolidays), today.plusDays(iFriday + 3).format(fmt));
		int iBackFriday = daysTo(DayOfWeek.FRIDAY, -1);
		sHolidays = today.plusDays(iBackFriday).format(fmt);
		// Going backward, a holiday Friday moves the result one day earlier, to Thursday.
		assertEquals(UtilityMethods.currentDateAddition(iBackFriday, true, sHolidays), today.plusDays(iBackFriday - 1).format(fmt));
	}

	@Test
	public void datesCompareInOneOrTwoFormats() throws ParseException {
		// The expected results are -1 when the first date is earlier, 0 for the same day written
		// in two different formats, and -100 when a date does not parse.
		assertEquals(utilityMethods.DatesComprision("01/02/2024", "02/02/2024", "dd/MM/yyyy", "dd/MM/yyyy"), -1);
		assertEquals(utilityMethods.DatesComprision("01/02/2024", "2024-02-01", "dd/MM/yyyy", "yyyy-MM-dd"), 0);
		assertEquals(utilityMethods.DatesComprision("not a date", "02/02/2024", "dd/MM/yyyy", "dd/MM/yyyy"), -100);
	}

	@Test
	public void dateSplitWithoutLeadingZeros() throws ParseException {
		// Leading zeros are removed from the day and the month, and the year comes back unchanged.
		assertEquals(UtilityMethods.dateWithOutZero("05/07/2024"), new String[] { "5", "7", "2024" });
		assertEquals(UtilityMethods.dateWithOutZero("15/11/2024"), new String[] { "15", "11", "2024" });
	}
}
