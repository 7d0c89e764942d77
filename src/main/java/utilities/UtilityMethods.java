/*
 * Stateless test helpers that build random strings, time stamps, substrings and shifted calendar
 * dates, compare two date strings, and split a date string into parts. The date-shift overloads
 * share one weekend rule, and the holiday overload calls itself until it lands on a date not in
 * the list.
 */
package utilities;

import java.text.DateFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.GregorianCalendar;
import java.util.Random;

public class UtilityMethods{

	/**
	 * Builds the result one character at a time from a 62-character pool. A zero or negative
	 * length returns an empty string.
	 */
	public String generateRandomAlphaNumericString(int iLength)
	{
		String SALTCHARS = "ABCDEFGHIJKLMNOPQRSTUVWXYZ"+"1234567890"+"abcdefghijklmnopqrstuvwxyz";
		StringBuilder salt = new StringBuilder();
		Random rnd = new Random();
		while (salt.length() < iLength) { // length of the random string.
			// nextFloat is in [0, 1), so the product floors to an index from 0 to 61 and never
			// runs past the pool.
			int index = (int) (rnd.nextFloat() * SALTCHARS.length());
			salt.append(SALTCHARS.charAt(index));
		}
		String saltStr = salt.toString();
		return saltStr;
	}

	/**
	 * Same loop as above over a 52-letter pool, so the result has no digits.
	 */
	public String generateRandomAlphabetString(int iLength)
	{
		String SALTCHARS = "ABCDEFGHIJKLMNOPQRSTUVWXYZ"+"abcdefghijklmnopqrstuvwxyz";
		StringBuilder salt = new StringBuilder();
		Random rnd = new Random();
		while (salt.length() < iLength) { // length of the random string.
			int index = (int) (rnd.nextFloat() * SALTCHARS.length());
			salt.append(SALTCHARS.charAt(index));
		}
		String saltStr = salt.toString();
		return saltStr;
	}

	public static String getCurrentDataTimeWithUnderScoreReplaced() {
		DateFormat df = new SimpleDateFormat("dd/MM/yy HH:mm:ss");
		Date dateobj = new Date();
		// Every separator becomes an underscore, so a time of 14:07:09 ends as 14_07_09 and the
		// whole value reads dd_MM_yy_HH_mm_ss.
		String sCurrentDateTime = df.format(dateobj).replace("/", "_").replace(":", "_")
				.replace(" ", "_");
		return sCurrentDateTime;

	}

	public static String getSubStringBetweenStrings(String FullString,String StartString,String EndString) {
		// With "id=42;x", start "id=" and end ";", iStart is 3, iEnd is 5 and the result is "42".
		// If EndString is absent after iStart, indexOf gives -1 and substring throws.
		int iStart=FullString.indexOf(StartString)+StartString.length();
		int iEnd=FullString.indexOf(EndString, iStart);
		return	FullString.substring(iStart, iEnd);
	}

	/**
	 * Adds iAddValue days to today and returns dd/MM/yyyy. A weekend result moves forward to
	 * Monday when iAddValue is positive, and back to Friday when it is zero or negative.
	 */
	public static String currentDateAddition(int iAddValue, boolean ExcludeWeekends) {
		Calendar cal = Calendar.getInstance();
		Date date = cal.getTime();
		GregorianCalendar cal1 = new GregorianCalendar();
		// set date
		cal1.setTime(date);

		// add iAddValue days to calendar.
		cal1.add(Calendar.DATE, iAddValue);
		if (ExcludeWeekends) {
			if (cal1.get(Calendar.DAY_OF_WEEK) == Calendar.SUNDAY) {
				if (iAddValue > 0) {
					cal1.add(Calendar.DATE, +1);
				} else {
					// Sunday minus two is Friday, so the Saturday check below does not fire again.
					// Sunday plus one is Monday.
					cal1.add(Calendar.DATE, -2);
				}
			}

			if (cal1.get(Calendar.DAY_OF_WEEK) == Calendar.SATURDAY) {
				if (iAddValue > 0) {
					cal1.add(Calendar.DATE, +2);
				} else {
					cal1.add(Calendar.DATE, -1);
				}
			}
		}
		// format the date

		int calMonth = cal1.get(Calendar.MONTH) + 1;
		int calDay = cal1.get(Calendar.DATE);
		String sCalMonth = "";
		if (calMonth < 10) {
			sCalMonth = "0" + Integer.toString(calMonth);
		} else {
			sCalMonth = Integer.toString(calMonth);
		}
		String sCalDay = "";
		if (calDay < 10) {
			sCalDay = "0" + Integer.toString(calDay);
		} else {
			sCalDay = Integer.toString(calDay);
		}
		String sCalYear = Integer.toString(cal1.get(Calendar.YEAR));

		String sDate = sCalDay + "/" + sCalMonth + "/" + sCalYear;

		return sDate;

	}

	/**
	 * Each recursive call starts again from today with a larger magnitude and reapplies the
	 * weekend rule. It stops only once the formatted date is not found in HolidaysList.
	 */
	public static String currentDateAddition(int iAddValue, boolean ExcludeWeekends, String HolidaysList) {
		Calendar cal = Calendar.getInstance();
		Date date = cal.getTime();
		GregorianCalendar cal1 = new GregorianCalendar();
		// set date
		cal1.setTime(date);

		// add iAddValue days to calendar.
		cal1.add(Calendar.DATE, iAddValue);
		if (ExcludeWeekends) {
			if (cal1.get(Calendar.DAY_OF_WEEK) == Calendar.SUNDAY) {
				if (iAddValue > 0) {
					cal1.add(Calendar.DATE, +1);
				} else {
					cal1.add(Calendar.DATE, -2);
				}
			}

			if (cal1.get(Calendar.DAY_OF_WEEK) == Calendar.SATURDAY) {
				if (iAddValue > 0) {
					cal1.add(Calendar.DATE, +2);
				} else {
					cal1.add(Calendar.DATE, -1);
				}
			}
		}
		// format the date

		int calMonth = cal1.get(Calendar.MONTH) + 1;
		int calDay = cal1.get(Calendar.DATE);
		String sCalMonth = "";
		if (calMonth < 10) {
			sCalMonth = "0" + Integer.toString(calMonth);
		} else {
			sCalMonth = Integer.toString(calMonth);
		}
		String sCalDay = "";
		if (calDay < 10) {
			sCalDay = "0" + Integer.toString(calDay);
		} else {
			sCalDay = Integer.toString(calDay);
		}
		String sCalYear = Integer.toString(cal1.get(Calendar.YEAR));

		String sDate = sCalDay + "/" + sCalMonth + "/" + sCalYear;
		// a holiday moves the result one more day in the same direction
		if (HolidaysList.length() > 2) {
			// contains is a plain substring test, so the list can hold dates in any separator
			// style as long as each reads dd/MM/yyyy.
			if (HolidaysList.contains(sDate)) {
				if (iAddValue > 0) {
					iAddValue = iAddValue + 1;
					sDate = currentDateAddition(iAddValue, ExcludeWeekends, HolidaysList);
				} else {
					iAddValue = iAddValue - 1;
					sDate = currentDateAddition(iAddValue, ExcludeWeekends, HolidaysList);
				}
			}

		}

		return sDate;

	}

	/**
	 * Turns every "/" into "-" in both dates and both patterns so they match. It returns
	 * Date.compareTo of the two, which is -1, 0 or 1, and returns -100 on any parse or format
	 * failure.
	 */
	public int DatesComprision(String Date1, String Date2,String Date1Fomrat,String Date2Format) throws ParseException {
		try {
			int iDateMatch=-1;
			if(Date1.contains("/"))
			{
				Date1=Date1.replace("/","-");
			}
			if(Date2.contains("/"))
			{
				Date2=Date2.replace("/","-");
			}

			if(Date1Fomrat.contains("/"))
			{
				Date1Fomrat=Date1Fomrat.replace("/","-");
			}
			if(Date2Format.contains("/"))
			{
				Date2Format=Date2Format.replace("/","-");
			}

			if(Date1Fomrat.equalsIgnoreCase(Date2Format))
			{
				// The patterns are compared ignoring case, but both dates are parsed with Date1's
				// pattern as written.
				SimpleDateFormat simpleDateFormat = new SimpleDateFormat(Date1Fomrat);
				Date FromDate1 = simpleDateFormat.parse(Date1);
				System.out.println(FromDate1);
				SimpleDateFormat simpleDateFormat1 = new SimpleDateFormat(Date1Fomrat);
				Date ToDate1 = simpleDateFormat1.parse(Date2);
				System.out.println(ToDate1);
				iDateMatch= FromDate1.compareTo(ToDate1);

			}
			//If dates format is different
			else
			{
				// Date2 is formatted into Date1's pattern and parsed again, so any field Date1's
				// pattern lacks is dropped from both sides before they are compared.
				SimpleDateFormat sdfSource = new SimpleDateFormat(Date2Format);
				Date date = sdfSource.parse(Date2);
				SimpleDateFormat sdfDestination = new SimpleDateFormat(Date1Fomrat);
				System.out.println(sdfDestination.format(date));
				Date2= sdfDestination.format(date);

				SimpleDateFormat simpleDateFormat = new SimpleDateFormat(Date1Fomrat);
				Date FromDate1 = simpleDateFormat.parse(Date1);
				System.out.println(FromDate1);
				SimpleDateFormat simpleDateFormat1 = new SimpleDateFormat(Date1Fomrat);
				Date ToDate1 = simpleDateFormat1.parse(Date2);
				System.out.println(ToDate1);		
				iDateMatch= FromDate1.compareTo(ToDate1);

			}
			return iDateMatch;
		} 
		catch (Exception e) {
			System.out.println("Date formats or values are not provided correctly.");
			int iDateMatch=-100;
			return iDateMatch;
		}	

	}

	/**
	 * After the slashes are removed, the input must hold at least eight characters as ddMMyyyy, or
	 * substring throws. A leading zero is dropped from day and month, so "07" becomes "7", and the
	 * year is kept as four characters.
	 */
	public static String[] dateWithOutZero(String sdate) throws ParseException {
		sdate = sdate.replace("/", "");
		String sDay = sdate.substring(0, 2);
		if (sDay.startsWith("0"))
			sDay = sDay.substring(1, 2);
		String sMonth = sdate.substring(2, 4);
		if (sMonth.startsWith("0"))
			sMonth = sMonth.substring(1, 2);
		String sYear = sdate.substring(4, 8);
		String[] sDateInd = { sDay, sMonth, sYear };
		System.out.println(sDateInd);
		return sDateInd;
	}
}
