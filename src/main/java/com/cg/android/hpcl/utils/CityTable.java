/*
 * Seeds a city table through an ORMLite DAO and reads it back as two sorted, de-duplicated lists:
 * first the regions, then the place names within one region. cityDBInsert builds 1582 CityDB
 * objects in memory, each from two strings and an integer, and passes the whole list to a single
 * create call at the end. getState asks for the distinct STATE values in ascending order. getCity
 * asks, in ascending order, for the distinct CITY values among rows whose STATE equals its
 * argument. The readers open and close their own DatabaseHelper on every call, while the insert
 * uses the helper from CgUtils.getHelper and leaves it open; until rows exist, both readers return
 * empty lists.
 */
package com.cg.android.hpcl.utils;

import android.app.Activity;

import com.cg.android.hpcl.database.CityDB;
import com.cg.android.hpcl.database.DatabaseHelper;
import com.j256.ormlite.dao.RuntimeExceptionDao;
import com.j256.ormlite.stmt.QueryBuilder;
import com.j256.ormlite.stmt.Where;

import java.sql.SQLException;
import java.util.ArrayList;
import java.util.List;

/**
 * Has no fields and only static methods, so no instance is needed and nothing carries over from
 * one call to the next. Every call reaches the database through the Activity passed in, which each
 * method uses to obtain a helper.
 */
public class CityTable {

	/**
	 * Returns one CityDB per distinct STATE value, sorted ascending, and fills only STATE from
	 * each result row, so callers should read nothing else from these objects. It declares
	 * SQLException because QueryBuilder.query and the builder methods throw it; this is unlike
	 * cityDBInsert, whose DAO calls raise failures as unchecked RuntimeException. Its result is
	 * what a caller can pass back to getCity, and that keeps the spelling identical to the stored
	 * text.
	 */
	public static List<CityDB> getState(Activity activity) throws SQLException {

		// A new helper is made on every call instead of being shared, which is why the finally
		// block below must close it; without that close, each call would leave one more helper
		// open.
		DatabaseHelper helper = new DatabaseHelper(activity);
		try {
        // Only the DAO's query builder is used here, so this method never creates, updates or
        // deletes a row. The DAO is keyed by String, but no key lookup happens.
        RuntimeExceptionDao<CityDB, String> simpleDao = helper.getCityDao();
        QueryBuilder<CityDB, String> queryBuilder = simpleDao.queryBuilder();
        // Sorts ascending on STATE. The examples in these comments treat the first constructor
        // string in cityDBInsert as what lands in CITY and the second as what lands in STATE. On
        // that reading, and with text compared by character code as a plain binary comparison
        // does, the list opens with Andaman and Nicobar Islands, Andhra Pradesh, Arunachal Pradesh
        // and Assam, and ends with Uttar Pradesh, Uttarakhand, West Bengal and finally unknown,
        // because a lowercase first letter sorts after every uppercase one and the space in Uttar
        // Pradesh sorts before the a in Uttarakhand.
        queryBuilder.orderBy("STATE", true);
        // distinct() makes the query a SELECT DISTINCT over the one selected column, so the 125
        // rows that share Maharashtra collapse to one entry. Because only STATE is selected, the
        // other fields of each returned CityDB are not read from any row. orderBy and distinct
        // only configure the builder, so their order here does not matter; the statement is
        // assembled when query runs. On the seeded data alone, the 1582 rows reduce to 35 entries.
        queryBuilder.distinct().selectColumns("STATE");
        // Runs the built statement and maps each result row to a CityDB. When the table has no
        // rows the list is empty rather than null, so callers can iterate it without a null check.
        List<CityDB> list = queryBuilder.query();
		// A return inside try still runs the finally block, so the list is fully built before the
		// helper is closed and the caller receives it.
		return list;
		} finally {
			// Runs both after a normal return and after a SQLException from the builder or the
			// query, so each call releases the helper it opened.
			helper.close();
		}
	}
	/**
	 * Returns the distinct CITY values for one STATE, sorted ascending, as CityDB objects whose
	 * only field read from the row is CITY. The state must match the stored text exactly,
	 * including case, spacing and symbols: Dadra & Nagar Haveli must carry the ampersand, and
	 * tamil nadu or a trailing space would match nothing under an equality test, which gives an
	 * empty list, not an error.
	 */
	public static List<CityDB> getCity(Activity activity, String state) throws SQLException {

		// Each call opens its own helper, so a getState call followed by a getCity call shares no
		// connection object, and neither depends on the other having been closed first.
		DatabaseHelper helper = new DatabaseHelper(activity);
		try {
        RuntimeExceptionDao<CityDB, String> simpleDao = helper.getCityDao();
        QueryBuilder<CityDB, String> queryBuilder = simpleDao.queryBuilder();
        // where() starts the WHERE clause on this same builder. The condition, the ordering and
        // the column selection that follow all shape one statement, which is built and run only
        // when query is called.
        Where<CityDB, String> where = queryBuilder.where();
        where.in("STATE", state);
        // Sorts ascending on CITY within the chosen state, so insertion order never shows. For
        // Gujarat the list begins Adalaj, Adityana, Ahmedabad, Alang, even though Adalaj and the
        // ten names after it were added after Wankaner at the end of that block.
        queryBuilder.orderBy("CITY", true);
        // DISTINCT on CITY alone merges repeated names within the chosen state. Tamil Nadu is
        // seeded with three Gudalur rows and two rows each of Tirupathur, Chennai and Coimbatore,
        // so its 128 rows come back as 123 names: 128 − 2 − 1 − 1 − 1 = 123. Only CITY is read
        // into each returned object.
        queryBuilder.distinct().selectColumns("CITY");
        // A state that no row carries, such as a misspelling, produces an empty list.
        List<CityDB> list = queryBuilder.query();
		return list;
		} finally {
			// Closes this call's helper whether building the WHERE clause, running the query or
			// returning ends the try block.
			helper.close();
		}
	}
	
	
	
	/**
	 * Builds all 1582 objects in memory first and inserts them with one create call at the very
	 * end, so nothing reaches the database until the whole list exists. It declares no checked
	 * exception: RuntimeExceptionDao turns a database failure into an unchecked RuntimeException
	 * that reaches the caller. Each call inserts the full list again, and whether a repeat call
	 * adds a second copy or fails on a key depends on the keys CityDB declares.
	 */
	public static void cityDBInsert(Activity activity){
		// The DAO comes from the helper returned by CgUtils.getHelper, not from a new
		// DatabaseHelper, and this method never closes it, so how long that helper lives is
		// decided outside this method.
		RuntimeExceptionDao<CityDB,String>cityInfoDao = CgUtils.getHelper(activity).getCityDao();
		// An ArrayList keeps insertion order, and create receives the rows in that order. The
		// readers sort by text, so this order never appears in their results.
		List<CityDB>cityList = new ArrayList<CityDB>();
		// Each entry is two strings and an integer. In every entry the integer equals 10001 plus
		// the entry's position in the list: this first entry, at position 0, carries 10001, and
		// city1581, at position 1581, carries 11582. This entry's second string, Maharashtra,
		// appears again from city780 onward, and sorting merges the two groups.
		CityDB city =new CityDB("Kolhapur","Maharashtra",10001); cityList.add(city);
		// The only row with this second string, so getCity for it returns one name. It comes first
		// in getState because the fourth letters compare a against h, which puts Andaman ahead of
		// Andhra.
		CityDB city1 =new CityDB("Port Blair","Andaman and Nicobar Islands",10002);cityList.add(city1);
		// Starts the run from city2 to city134 that all share Andhra Pradesh: 133 rows with
		// integers 10003 to 10135. With no repeated first strings in the run, getCity returns 133
		// names, from Adilabad to Zahirabad.
		CityDB city2 =new CityDB("Adilabad","Andhra Pradesh",10003);cityList.add(city2);
		CityDB city3 =new CityDB("Adoni","Andhra Pradesh",10004);cityList.add(city3);
		CityDB city4 =new CityDB("Amadalavalasa","Andhra Pradesh",10005);cityList.add(city4);
		CityDB city5 =new CityDB("Amalapuram","Andhra Pradesh",10006);cityList.add(city5);
		CityDB city6 =new CityDB("Anakapalle","Andhra Pradesh",10007);cityList.add(city6);
		CityDB city7 =new CityDB("Anantapur","Andhra Pradesh",10008);cityList.add(city7);
		CityDB city8 =new CityDB("Badepalle","Andhra Pradesh",10009);cityList.add(city8);
		CityDB city9 =new CityDB("Banganapalle","Andhra Pradesh",10010);cityList.add(city9);
		CityDB city10 =new CityDB("Bapatla","Andhra Pradesh",10011);cityList.add(city10);
		CityDB city11 =new CityDB("Bellampalle","Andhra Pradesh",10012);cityList.add(city11);
		CityDB city12 =new CityDB("Bethamcherla","Andhra Pradesh",10013);cityList.add(city12);
		CityDB city13 =new CityDB("Bhadrachalam","Andhra Pradesh",10014);cityList.add(city13);
		CityDB city14 =new CityDB("Bhainsa","Andhra Pradesh",10015);cityList.add(city14);
		CityDB city15 =new CityDB("Bheemunipatnam","Andhra Pradesh",10016);cityList.add(city15);
		CityDB city16 =new CityDB("Bhimavaram","Andhra Pradesh",10017);cityList.add(city16);
		CityDB city17 =new CityDB("Bhongir","Andhra Pradesh",10018);cityList.add(city17);
		CityDB city18 =new CityDB("Bobbili","Andhra Pradesh",10019);cityList.add(city18);
		CityDB city19 =new CityDB("Bodhan","Andhra Pradesh",10020);cityList.add(city19);
		CityDB city20 =new CityDB("Chilakaluripet","Andhra Pradesh",10021);cityList.add(city20);
		CityDB city21 =new CityDB("Chirala","Andhra Pradesh",10022);cityList.add(city21);
		CityDB city22 =new CityDB("Chittoor","Andhra Pradesh",10023);cityList.add(city22);
		CityDB city23 =new CityDB("Cuddapah","Andhra Pradesh",10024);cityList.add(city23);
		CityDB city24 =new CityDB("Devarakonda","Andhra Pradesh",10025);cityList.add(city24);
		CityDB city25 =new CityDB("Dharmavaram","Andhra Pradesh",10026);cityList.add(city25);
		CityDB city26 =new CityDB("Eluru","Andhra Pradesh",10027);cityList.add(city26);
		CityDB city27 =new CityDB("Farooqnagar","Andhra Pradesh",10028);cityList.add(city27);
		CityDB city28 =new CityDB("Gadwal","Andhra Pradesh",10029);cityList.add(city28);
		CityDB city29 =new CityDB("Gooty","Andhra Pradesh",10030);cityList.add(city29);
		CityDB city30 =new CityDB("Gudivada","Andhra Pradesh",10031);cityList.add(city30);
		CityDB city31 =new CityDB("Gudur","Andhra Pradesh",10032);cityList.add(city31);
		CityDB city32 =new CityDB("Guntakal","Andhra Pradesh",10033);cityList.add(city32);
		CityDB city33 =new CityDB("Guntur","Andhra Pradesh",10034);cityList.add(city33);
		// A space inside a name is stored and compared like any other character. A space sorts
		// below every letter, so a two-word name sorts ahead of a one-word name that starts the
		// same way and continues with a letter.
		CityDB city34 =new CityDB("Hanuman Junction","Andhra Pradesh",10035);cityList.add(city34);
		CityDB city35 =new CityDB("Hindupur","Andhra Pradesh",10036);cityList.add(city35);
		CityDB city36 =new CityDB("Hyderabad","Andhra Pradesh",10037);cityList.add(city36);
		CityDB city37 =new CityDB("Ichchapuram","Andhra Pradesh",10038);cityList.add(city37);
		CityDB city38 =new CityDB("Jaggaiahpet","Andhra Pradesh",10039);cityList.add(city38);
		CityDB city39 =new CityDB("Jagtial","Andhra Pradesh",10040);cityList.add(city39);
		CityDB city40 =new CityDB("Jammalamadugu","Andhra Pradesh",10041);cityList.add(city40);
		CityDB city41 =new CityDB("Jangaon","Andhra Pradesh",10042);cityList.add(city41);
		CityDB city42 =new CityDB("Kadapa","Andhra Pradesh",10043);cityList.add(city42);
		CityDB city43 =new CityDB("Kadiri","Andhra Pradesh",10044);cityList.add(city43);
		CityDB city44 =new CityDB("Kagaznagar","Andhra Pradesh",10045);cityList.add(city44);
		CityDB city45 =new CityDB("Kakinada","Andhra Pradesh",10046);cityList.add(city45);
		CityDB city46 =new CityDB("Kalyandurg","Andhra Pradesh",10047);cityList.add(city46);
		CityDB city47 =new CityDB("Kamareddy","Andhra Pradesh",10048);cityList.add(city47);
		CityDB city48 =new CityDB("Kandukur","Andhra Pradesh",10049);cityList.add(city48);
		CityDB city49 =new CityDB("Karimnagar","Andhra Pradesh",10050);cityList.add(city49);
		CityDB city50 =new CityDB("Kavali","Andhra Pradesh",10051);cityList.add(city50);
		CityDB city51 =new CityDB("Khammam","Andhra Pradesh",10052);cityList.add(city51);
		CityDB city52 =new CityDB("Koratla","Andhra Pradesh",10053);cityList.add(city52);
		CityDB city53 =new CityDB("Kothagudem","Andhra Pradesh",10054);cityList.add(city53);
		CityDB city54 =new CityDB("Kothapeta","Andhra Pradesh",10055);cityList.add(city54);
		CityDB city55 =new CityDB("Kovvur","Andhra Pradesh",10056);cityList.add(city55);
		CityDB city56 =new CityDB("Kurnool","Andhra Pradesh",10057);cityList.add(city56);
		CityDB city57 =new CityDB("Kyathampalle","Andhra Pradesh",10058);cityList.add(city57);
		CityDB city58 =new CityDB("Macherla","Andhra Pradesh",10059);cityList.add(city58);
		CityDB city59 =new CityDB("Machilipatnam","Andhra Pradesh",10060);cityList.add(city59);
		CityDB city60 =new CityDB("Madanapalle","Andhra Pradesh",10061);cityList.add(city60);
		CityDB city61 =new CityDB("Mahbubnagar","Andhra Pradesh",10062);cityList.add(city61);
		CityDB city62 =new CityDB("Mancherial","Andhra Pradesh",10063);cityList.add(city62);
		CityDB city63 =new CityDB("Mandamarri","Andhra Pradesh",10064);cityList.add(city63);
		CityDB city64 =new CityDB("Mandapeta","Andhra Pradesh",10065);cityList.add(city64);
		CityDB city65 =new CityDB("Manuguru","Andhra Pradesh",10066);cityList.add(city65);
		CityDB city66 =new CityDB("Markapur","Andhra Pradesh",10067);cityList.add(city66);
		CityDB city67 =new CityDB("Medak","Andhra Pradesh",10068);cityList.add(city67);
		CityDB city68 =new CityDB("Miryalaguda","Andhra Pradesh",10069);cityList.add(city68);
		CityDB city69 =new CityDB("Mogalthur","Andhra Pradesh",10070);cityList.add(city69);
		CityDB city70 =new CityDB("Nagari","Andhra Pradesh",10071);cityList.add(city70);
		CityDB city71 =new CityDB("Nagarkurnool","Andhra Pradesh",10072);cityList.add(city71);
		CityDB city72 =new CityDB("Nandyal","Andhra Pradesh",10073);cityList.add(city72);
		CityDB city73 =new CityDB("Narasapur","Andhra Pradesh",10074);cityList.add(city73);
		CityDB city74 =new CityDB("Narasaraopet","Andhra Pradesh",10075);cityList.add(city74);
		CityDB city75 =new CityDB("Narayanpet","Andhra Pradesh",10076);cityList.add(city75);
		CityDB city76 =new CityDB("Narsipatnam","Andhra Pradesh",10077);cityList.add(city76);
		CityDB city77 =new CityDB("Nellore","Andhra Pradesh",10078);cityList.add(city77);
		CityDB city78 =new CityDB("Nidadavole","Andhra Pradesh",10079);cityList.add(city78);
		CityDB city79 =new CityDB("Nirmal","Andhra Pradesh",10080);cityList.add(city79);
		CityDB city80 =new CityDB("Nizamabad","Andhra Pradesh",10081);cityList.add(city80);
		CityDB city81 =new CityDB("Nuzvid","Andhra Pradesh",10082);cityList.add(city81);
		CityDB city82 =new CityDB("Ongole","Andhra Pradesh",10083);cityList.add(city82);
		CityDB city83 =new CityDB("Palacole","Andhra Pradesh",10084);cityList.add(city83);
		CityDB city84 =new CityDB("Palasa Kasibugga","Andhra Pradesh",10085);cityList.add(city84);
		CityDB city85 =new CityDB("Palwancha","Andhra Pradesh",10086);cityList.add(city85);
		CityDB city86 =new CityDB("Parvathipuram","Andhra Pradesh",10087);cityList.add(city86);
		CityDB city87 =new CityDB("Pedana","Andhra Pradesh",10088);cityList.add(city87);
		CityDB city88 =new CityDB("Peddapuram","Andhra Pradesh",10089);cityList.add(city88);
		CityDB city89 =new CityDB("Pithapuram","Andhra Pradesh",10090);cityList.add(city89);
		CityDB city90 =new CityDB("Pondur","Andhra Pradesh",10091);cityList.add(city90);
		CityDB city91 =new CityDB("Ponnur","Andhra Pradesh",10092);cityList.add(city91);
		CityDB city92 =new CityDB("Proddatur","Andhra Pradesh",10093);cityList.add(city92);
		CityDB city93 =new CityDB("Punganur","Andhra Pradesh",10094);cityList.add(city93);
		// Puttur also appears under Karnataka further down. Because getCity filters on STATE
		// first, each state's list shows its own Puttur once, and getState is unaffected because
		// it never reads CITY.
		CityDB city94 =new CityDB("Puttur","Andhra Pradesh",10095);cityList.add(city94);
		CityDB city95 =new CityDB("Rajahmundry","Andhra Pradesh",10096);cityList.add(city95);
		CityDB city96 =new CityDB("Rajam","Andhra Pradesh",10097);cityList.add(city96);
		CityDB city97 =new CityDB("Ramachandrapuram","Andhra Pradesh",10098);cityList.add(city97);
		CityDB city98 =new CityDB("Ramagundam","Andhra Pradesh",10099);cityList.add(city98);
		CityDB city99 =new CityDB("Rayachoti","Andhra Pradesh",10100);cityList.add(city99);
		CityDB city100 =new CityDB("Rayadurg","Andhra Pradesh",10101);cityList.add(city100);
		CityDB city101 =new CityDB("Renigunta","Andhra Pradesh",10102);cityList.add(city101);
		CityDB city102 =new CityDB("Repalle","Andhra Pradesh",10103);cityList.add(city102);
		CityDB city103 =new CityDB("Sadasivpet","Andhra Pradesh",10104);cityList.add(city103);
		CityDB city104 =new CityDB("Salur","Andhra Pradesh",10105);cityList.add(city104);
		CityDB city105 =new CityDB("Samalkot","Andhra Pradesh",10106);cityList.add(city105);
		CityDB city106 =new CityDB("Sangareddy","Andhra Pradesh",10107);cityList.add(city106);
		CityDB city107 =new CityDB("Sattenapalle","Andhra Pradesh",10108);cityList.add(city107);
		CityDB city108 =new CityDB("Siddipet","Andhra Pradesh",10109);cityList.add(city108);
		CityDB city109 =new CityDB("Singapur","Andhra Pradesh",10110);cityList.add(city109);
		CityDB city110 =new CityDB("Sircilla","Andhra Pradesh",10111);cityList.add(city110);
		CityDB city111 =new CityDB("Srikakulam","Andhra Pradesh",10112);cityList.add(city111);
		CityDB city112 =new CityDB("Srikalahasti","Andhra Pradesh",10113);cityList.add(city112);
		CityDB city113 =new CityDB("Suryapet","Andhra Pradesh",10114);cityList.add(city113);
		CityDB city114 =new CityDB("Tadepalligudem","Andhra Pradesh",10115);cityList.add(city114);
		CityDB city115 =new CityDB("Tadpatri","Andhra Pradesh",10116);cityList.add(city115);
		CityDB city116 =new CityDB("Tandur","Andhra Pradesh",10117);cityList.add(city116);
		CityDB city117 =new CityDB("Tanuku","Andhra Pradesh",10118);cityList.add(city117);
		CityDB city118 =new CityDB("Tenali","Andhra Pradesh",10119);cityList.add(city118);
		CityDB city119 =new CityDB("Tirupati","Andhra Pradesh",10120);cityList.add(city119);
		CityDB city120 =new CityDB("Tuni","Andhra Pradesh",10121);cityList.add(city120);
		CityDB city121 =new CityDB("Uravakonda","Andhra Pradesh",10122);cityList.add(city121);
		CityDB city122 =new CityDB("Venkatagiri","Andhra Pradesh",10123);cityList.add(city122);
		CityDB city123 =new CityDB("Vicarabad","Andhra Pradesh",10124);cityList.add(city123);
		CityDB city124 =new CityDB("Vijayawada","Andhra Pradesh",10125);cityList.add(city124);
		CityDB city125 =new CityDB("Vinukonda","Andhra Pradesh",10126);cityList.add(city125);
		CityDB city126 =new CityDB("Visakhapatnam","Andhra Pradesh",10127);cityList.add(city126);
		CityDB city127 =new CityDB("Vizianagaram","Andhra Pradesh",10128);cityList.add(city127);
		CityDB city128 =new CityDB("Wanaparthy","Andhra Pradesh",10129);cityList.add(city128);
		CityDB city129 =new CityDB("Warangal","Andhra Pradesh",10130);cityList.add(city129);
		CityDB city130 =new CityDB("Yellandu","Andhra Pradesh",10131);cityList.add(city130);
		CityDB city131 =new CityDB("Yemmiganur","Andhra Pradesh",10132);cityList.add(city131);
		CityDB city132 =new CityDB("Yerraguntla","Andhra Pradesh",10133);cityList.add(city132);
		CityDB city133 =new CityDB("Zahirabad","Andhra Pradesh",10134);cityList.add(city133);
		// Added after Zahirabad, out of alphabetical order. getCity's sort puts Rajampet between
		// Rajam and Ramachandrapuram: the whole string Rajam is a prefix of Rajampet, so the
		// shorter one sorts first, and at the third letter j sorts before m.
		CityDB city134 =new CityDB("Rajampet","Andhra Pradesh",10135);cityList.add(city134);
		// Arunachal Pradesh has five rows, 10136 to 10140, already alphabetical, so getCity
		// returns them in the order they were added: Along, Bomdila, Itanagar, Naharlagun,
		// Pasighat.
		CityDB city135 =new CityDB("Along","Arunachal Pradesh",10136);cityList.add(city135);
		CityDB city136 =new CityDB("Bomdila","Arunachal Pradesh",10137);cityList.add(city136);
		CityDB city137 =new CityDB("Itanagar","Arunachal Pradesh",10138);cityList.add(city137);
		CityDB city138 =new CityDB("Naharlagun","Arunachal Pradesh",10139);cityList.add(city138);
		CityDB city139 =new CityDB("Pasighat","Arunachal Pradesh",10140);cityList.add(city139);
		// Assam spans city140 to city178, 39 rows with integers 10141 to 10179 and no repeated
		// names, so getCity returns 39 entries beginning Abhayapuri, Amguri, Anandnagaar.
		CityDB city140 =new CityDB("Abhayapuri","Assam",10141);cityList.add(city140);
		CityDB city141 =new CityDB("Amguri","Assam",10142);cityList.add(city141);
		CityDB city142 =new CityDB("Anandnagaar","Assam",10143);cityList.add(city142);
		CityDB city143 =new CityDB("Barpeta","Assam",10144);cityList.add(city143);
		// When one name is a prefix of another, the shorter sorts first, so Barpeta comes before
		// Barpeta Road, and Bilasipara follows both.
		CityDB city144 =new CityDB("Barpeta Road","Assam",10145);cityList.add(city144);
		CityDB city145 =new CityDB("Bilasipara","Assam",10146);cityList.add(city145);
		CityDB city146 =new CityDB("Bongaigaon","Assam",10147);cityList.add(city146);
		CityDB city147 =new CityDB("Dhekiajuli","Assam",10148);cityList.add(city147);
		CityDB city148 =new CityDB("Dhubri","Assam",10149);cityList.add(city148);
		CityDB city149 =new CityDB("Dibrugarh","Assam",10150);cityList.add(city149);
		CityDB city150 =new CityDB("Digboi","Assam",10151);cityList.add(city150);
		CityDB city151 =new CityDB("Diphu","Assam",10152);cityList.add(city151);
		CityDB city152 =new CityDB("Dispur","Assam",10153);cityList.add(city152);
		CityDB city153 =new CityDB("Gauripur","Assam",10154);cityList.add(city153);
		CityDB city154 =new CityDB("Goalpara","Assam",10155);cityList.add(city154);
		CityDB city155 =new CityDB("Golaghat","Assam",10156);cityList.add(city155);
		CityDB city156 =new CityDB("Guwahati","Assam",10157);cityList.add(city156);
		CityDB city157 =new CityDB("Haflong","Assam",10158);cityList.add(city157);
		CityDB city158 =new CityDB("Hailakandi","Assam",10159);cityList.add(city158);
		CityDB city159 =new CityDB("Hojai","Assam",10160);cityList.add(city159);
		CityDB city160 =new CityDB("Jorhat","Assam",10161);cityList.add(city160);
		CityDB city161 =new CityDB("Karimganj","Assam",10162);cityList.add(city161);
		CityDB city162 =new CityDB("Kokrajhar","Assam",10163);cityList.add(city162);
		CityDB city163 =new CityDB("Lanka","Assam",10164);cityList.add(city163);
		CityDB city164 =new CityDB("Lumding","Assam",10165);cityList.add(city164);
		CityDB city165 =new CityDB("Mangaldoi","Assam",10166);cityList.add(city165);
		CityDB city166 =new CityDB("Mankachar","Assam",10167);cityList.add(city166);
		CityDB city167 =new CityDB("Margherita","Assam",10168);cityList.add(city167);
		CityDB city168 =new CityDB("Mariani","Assam",10169);cityList.add(city168);
		CityDB city169 =new CityDB("Marigaon","Assam",10170);cityList.add(city169);
		CityDB city170 =new CityDB("Nagaon","Assam",10171);cityList.add(city170);
		CityDB city171 =new CityDB("Nalbari","Assam",10172);cityList.add(city171);
		CityDB city172 =new CityDB("North Lakhimpur","Assam",10173);cityList.add(city172);
		CityDB city173 =new CityDB("Rangia","Assam",10174);cityList.add(city173);
		CityDB city174 =new CityDB("Sibsagar","Assam",10175);cityList.add(city174);
		CityDB city175 =new CityDB("Silapathar","Assam",10176);cityList.add(city175);
		CityDB city176 =new CityDB("Silchar","Assam",10177);cityList.add(city176);
		CityDB city177 =new CityDB("Tezpur","Assam",10178);cityList.add(city177);
		CityDB city178 =new CityDB("Tinsukia","Assam",10179);cityList.add(city178);
		// Bihar spans city179 to city280: 102 rows with integers 10180 to 10281 and no repeated
		// names, so getCity returns 102 entries.
		CityDB city179 =new CityDB("Amarpur","Bihar",10180);cityList.add(city179);
		CityDB city180 =new CityDB("Araria","Bihar",10181);cityList.add(city180);
		CityDB city181 =new CityDB("Areraj","Bihar",10182);cityList.add(city181);
		CityDB city182 =new CityDB("Arrah","Bihar",10183);cityList.add(city182);
		CityDB city183 =new CityDB("Asarganj","Bihar",10184);cityList.add(city183);
		// Aurangabad is seeded under Bihar here and again under Maharashtra. The two rows differ
		// only in STATE, so each shows up only in its own state's getCity list.
		CityDB city184 =new CityDB("Aurangabad","Bihar",10185);cityList.add(city184);
		CityDB city185 =new CityDB("Bagaha","Bihar",10186);cityList.add(city185);
		CityDB city186 =new CityDB("Bahadurganj","Bihar",10187);cityList.add(city186);
		CityDB city187 =new CityDB("Bairgania","Bihar",10188);cityList.add(city187);
		CityDB city188 =new CityDB("Bakhtiarpur","Bihar",10189);cityList.add(city188);
		CityDB city189 =new CityDB("Banka","Bihar",10190);cityList.add(city189);
		CityDB city190 =new CityDB("Banmankhi Bazar","Bihar",10191);cityList.add(city190);
		CityDB city191 =new CityDB("Barahiya","Bihar",10192);cityList.add(city191);
		CityDB city192 =new CityDB("Barauli","Bihar",10193);cityList.add(city192);
		CityDB city193 =new CityDB("Barbigha","Bihar",10194);cityList.add(city193);
		CityDB city194 =new CityDB("Barh","Bihar",10195);cityList.add(city194);
		CityDB city195 =new CityDB("Begusarai","Bihar",10196);cityList.add(city195);
		CityDB city196 =new CityDB("Behea","Bihar",10197);cityList.add(city196);
		CityDB city197 =new CityDB("Bettiah","Bihar",10198);cityList.add(city197);
		CityDB city198 =new CityDB("Bhabua","Bihar",10199);cityList.add(city198);
		CityDB city199 =new CityDB("Bhagalpur","Bihar",10200);cityList.add(city199);
		CityDB city200 =new CityDB("Bihar Sharif","Bihar",10201);cityList.add(city200);
		CityDB city201 =new CityDB("Bikramganj","Bihar",10202);cityList.add(city201);
		CityDB city202 =new CityDB("Bodh Gaya","Bihar",10203);cityList.add(city202);
		CityDB city203 =new CityDB("Buxar","Bihar",10204);cityList.add(city203);
		CityDB city204 =new CityDB("Chandan Bara","Bihar",10205);cityList.add(city204);
		CityDB city205 =new CityDB("Chanpatia","Bihar",10206);cityList.add(city205);
		CityDB city206 =new CityDB("Chhapra","Bihar",10207);cityList.add(city206);
		CityDB city207 =new CityDB("Colgong","Bihar",10208);cityList.add(city207);
		CityDB city208 =new CityDB("Dalsinghsarai","Bihar",10209);cityList.add(city208);
		CityDB city209 =new CityDB("Darbhanga","Bihar",10210);cityList.add(city209);
		CityDB city210 =new CityDB("Daudnagar","Bihar",10211);cityList.add(city210);
		CityDB city211 =new CityDB("Dehri-on-Sone","Bihar",10212);cityList.add(city211);
		CityDB city212 =new CityDB("Dhaka","Bihar",10213);cityList.add(city212);
		CityDB city213 =new CityDB("Dighwara","Bihar",10214);cityList.add(city213);
		CityDB city214 =new CityDB("Dumraon","Bihar",10215);cityList.add(city214);
		CityDB city215 =new CityDB("Fatwah","Bihar",10216);cityList.add(city215);
		CityDB city216 =new CityDB("Forbesganj","Bihar",10217);cityList.add(city216);
		CityDB city217 =new CityDB("Gaya","Bihar",10218);cityList.add(city217);
		CityDB city218 =new CityDB("Gogri Jamalpur","Bihar",10219);cityList.add(city218);
		CityDB city219 =new CityDB("Gopalganj","Bihar",10220);cityList.add(city219);
		CityDB city220 =new CityDB("Hajipur","Bihar",10221);cityList.add(city220);
		CityDB city221 =new CityDB("Hilsa","Bihar",10222);cityList.add(city221);
		CityDB city222 =new CityDB("Hisua","Bihar",10223);cityList.add(city222);
		// Islampur also appears under West Bengal, and Kharagpur, a few rows below, does as well.
		// Each name therefore shows up in two state lists and never twice within one.
		CityDB city223 =new CityDB("Islampur","Bihar",10224);cityList.add(city223);
		CityDB city224 =new CityDB("Jagdispur","Bihar",10225);cityList.add(city224);
		CityDB city225 =new CityDB("Jamalpur","Bihar",10226);cityList.add(city225);
		CityDB city226 =new CityDB("Jamui","Bihar",10227);cityList.add(city226);
		CityDB city227 =new CityDB("Jehanabad","Bihar",10228);cityList.add(city227);
		CityDB city228 =new CityDB("Jhajha","Bihar",10229);cityList.add(city228);
		CityDB city229 =new CityDB("Jhanjharpur","Bihar",10230);cityList.add(city229);
		CityDB city230 =new CityDB("Jogabani","Bihar",10231);cityList.add(city230);
		CityDB city231 =new CityDB("Kanti","Bihar",10232);cityList.add(city231);
		CityDB city232 =new CityDB("Katihar","Bihar",10233);cityList.add(city232);
		CityDB city233 =new CityDB("Khagaria","Bihar",10234);cityList.add(city233);
		CityDB city234 =new CityDB("Kharagpur","Bihar",10235);cityList.add(city234);
		CityDB city235 =new CityDB("Kishanganj","Bihar",10236);cityList.add(city235);
		CityDB city236 =new CityDB("Lakhisarai","Bihar",10237);cityList.add(city236);
		// Lalganj is also seeded under Uttar Pradesh, Nokha under Rajasthan and Ramnagar under
		// Uttarakhand. These pairs shape getCity only through its STATE filter.
		CityDB city237 =new CityDB("Lalganj","Bihar",10238);cityList.add(city237);
		CityDB city238 =new CityDB("Madhepura","Bihar",10239);cityList.add(city238);
		CityDB city239 =new CityDB("Madhubani","Bihar",10240);cityList.add(city239);
		CityDB city240 =new CityDB("Maharajganj","Bihar",10241);cityList.add(city240);
		CityDB city241 =new CityDB("Mahnar Bazar","Bihar",10242);cityList.add(city241);
		CityDB city242 =new CityDB("Makhdumpur","Bihar",10243);cityList.add(city242);
		CityDB city243 =new CityDB("Maner","Bihar",10244);cityList.add(city243);
		CityDB city244 =new CityDB("Manihari","Bihar",10245);cityList.add(city244);
		CityDB city245 =new CityDB("Marhaura","Bihar",10246);cityList.add(city245);
		CityDB city246 =new CityDB("Masaurhi","Bihar",10247);cityList.add(city246);
		CityDB city247 =new CityDB("Mirganj","Bihar",10248);cityList.add(city247);
		CityDB city248 =new CityDB("Mokameh","Bihar",10249);cityList.add(city248);
		CityDB city249 =new CityDB("Motihari","Bihar",10250);cityList.add(city249);
		CityDB city250 =new CityDB("Motipur","Bihar",10251);cityList.add(city250);
		CityDB city251 =new CityDB("Munger","Bihar",10252);cityList.add(city251);
		CityDB city252 =new CityDB("Murliganj","Bihar",10253);cityList.add(city252);
		CityDB city253 =new CityDB("Muzaffarpur","Bihar",10254);cityList.add(city253);
		CityDB city254 =new CityDB("Narkatiaganj","Bihar",10255);cityList.add(city254);
		CityDB city255 =new CityDB("Naugachhia","Bihar",10256);cityList.add(city255);
		CityDB city256 =new CityDB("Nawada","Bihar",10257);cityList.add(city256);
		CityDB city257 =new CityDB("Nokha","Bihar",10258);cityList.add(city257);
		CityDB city258 =new CityDB("Patna","Bihar",10259);cityList.add(city258);
		CityDB city259 =new CityDB("Piro","Bihar",10260);cityList.add(city259);
		CityDB city260 =new CityDB("Purnia","Bihar",10261);cityList.add(city260);
		CityDB city261 =new CityDB("Rafiganj","Bihar",10262);cityList.add(city261);
		CityDB city262 =new CityDB("Rajgir","Bihar",10263);cityList.add(city262);
		CityDB city263 =new CityDB("Ramnagar","Bihar",10264);cityList.add(city263);
		CityDB city264 =new CityDB("Raxaul Bazar","Bihar",10265);cityList.add(city264);
		CityDB city265 =new CityDB("Revelganj","Bihar",10266);cityList.add(city265);
		CityDB city266 =new CityDB("Rosera","Bihar",10267);cityList.add(city266);
		CityDB city267 =new CityDB("Saharsa","Bihar",10268);cityList.add(city267);
		CityDB city268 =new CityDB("Samastipur","Bihar",10269);cityList.add(city268);
		CityDB city269 =new CityDB("Sasaram","Bihar",10270);cityList.add(city269);
		CityDB city270 =new CityDB("Sheikhpura","Bihar",10271);cityList.add(city270);
		CityDB city271 =new CityDB("Sheohar","Bihar",10272);cityList.add(city271);
		CityDB city272 =new CityDB("Sherghati","Bihar",10273);cityList.add(city272);
		CityDB city273 =new CityDB("Silao","Bihar",10274);cityList.add(city273);
		CityDB city274 =new CityDB("Sitamarhi","Bihar",10275);cityList.add(city274);
		CityDB city275 =new CityDB("Siwan","Bihar",10276);cityList.add(city275);
		CityDB city276 =new CityDB("Sonepur","Bihar",10277);cityList.add(city276);
		CityDB city277 =new CityDB("Sugauli","Bihar",10278);cityList.add(city277);
		CityDB city278 =new CityDB("Sultanganj","Bihar",10279);cityList.add(city278);
		CityDB city279 =new CityDB("Supaul","Bihar",10280);cityList.add(city279);
		CityDB city280 =new CityDB("Warisaliganj","Bihar",10281);cityList.add(city280);
		// Chhattisgarh spans city281 to city316: 36 rows with integers 10282 to 10317. Bilaspur
		// and Mahendragarh in this run also appear under Himachal Pradesh and Haryana
		// respectively.
		CityDB city281 =new CityDB("Ahiwara","Chhattisgarh",10282);cityList.add(city281);
		CityDB city282 =new CityDB("Akaltara","Chhattisgarh",10283);cityList.add(city282);
		CityDB city283 =new CityDB("Ambagarh Chowki","Chhattisgarh",10284);cityList.add(city283);
		CityDB city284 =new CityDB("Ambikapur","Chhattisgarh",10285);cityList.add(city284);
		CityDB city285 =new CityDB("Arang","Chhattisgarh",10286);cityList.add(city285);
		CityDB city286 =new CityDB("Bade Bacheli","Chhattisgarh",10287);cityList.add(city286);
		CityDB city287 =new CityDB("Balod","Chhattisgarh",10288);cityList.add(city287);
		CityDB city288 =new CityDB("Baloda Bazar","Chhattisgarh",10289);cityList.add(city288);
		CityDB city289 =new CityDB("Bemetra","Chhattisgarh",10290);cityList.add(city289);
		CityDB city290 =new CityDB("Bhatapara","Chhattisgarh",10291);cityList.add(city290);
		CityDB city291 =new CityDB("Bilaspur","Chhattisgarh",10292);cityList.add(city291);
		CityDB city292 =new CityDB("Birgaon","Chhattisgarh",10293);cityList.add(city292);
		CityDB city293 =new CityDB("Champa","Chhattisgarh",10294);cityList.add(city293);
		CityDB city294 =new CityDB("Chirmiri","Chhattisgarh",10295);cityList.add(city294);
		CityDB city295 =new CityDB("Dalli-Rajhara","Chhattisgarh",10296);cityList.add(city295);
		CityDB city296 =new CityDB("Dhamtari","Chhattisgarh",10297);cityList.add(city296);
		CityDB city297 =new CityDB("Dipka","Chhattisgarh",10298);cityList.add(city297);
		CityDB city298 =new CityDB("Dongargarh","Chhattisgarh",10299);cityList.add(city298);
		// The hyphen stays part of the stored text. A hyphen sorts below letters, so if another
		// name began with Durg followed by a letter, Durg-Bhilai Nagar would sort ahead of it.
		CityDB city299 =new CityDB("Durg-Bhilai Nagar","Chhattisgarh",10300);cityList.add(city299);
		CityDB city300 =new CityDB("Gobranawapara","Chhattisgarh",10301);cityList.add(city300);
		CityDB city301 =new CityDB("Jagdalpur","Chhattisgarh",10302);cityList.add(city301);
		CityDB city302 =new CityDB("Janjgir","Chhattisgarh",10303);cityList.add(city302);
		CityDB city303 =new CityDB("Jashpurnagar","Chhattisgarh",10304);cityList.add(city303);
		CityDB city304 =new CityDB("Kanker","Chhattisgarh",10305);cityList.add(city304);
		CityDB city305 =new CityDB("Kawardha","Chhattisgarh",10306);cityList.add(city305);
		CityDB city306 =new CityDB("Kondagaon","Chhattisgarh",10307);cityList.add(city306);
		CityDB city307 =new CityDB("Korba","Chhattisgarh",10308);cityList.add(city307);
		CityDB city308 =new CityDB("Mahasamund","Chhattisgarh",10309);cityList.add(city308);
		CityDB city309 =new CityDB("Mahendragarh","Chhattisgarh",10310);cityList.add(city309);
		CityDB city310 =new CityDB("Mungeli","Chhattisgarh",10311);cityList.add(city310);
		CityDB city311 =new CityDB("Naila Janjgir","Chhattisgarh",10312);cityList.add(city311);
		CityDB city312 =new CityDB("Raigarh","Chhattisgarh",10313);cityList.add(city312);
		CityDB city313 =new CityDB("Raipur","Chhattisgarh",10314);cityList.add(city313);
		CityDB city314 =new CityDB("Rajnandgaon","Chhattisgarh",10315);cityList.add(city314);
		CityDB city315 =new CityDB("Sakti","Chhattisgarh",10316);cityList.add(city315);
		CityDB city316 =new CityDB("Tilda Newra","Chhattisgarh",10317);cityList.add(city316);
		// The ampersand is part of this state's stored text, so getCity finds these two rows, Amli
		// and Silvassa, only when the argument carries the same ampersand; the spelled-out word
		// and would not match.
		CityDB city317 =new CityDB("Amli","Dadra & Nagar Haveli",10318);cityList.add(city317);
		CityDB city318 =new CityDB("Silvassa","Dadra & Nagar Haveli",10319);cityList.add(city318);
		// This entry and the next have identical strings and differ only in their integers, 10320
		// and 10321. getCity for Daman & Diu therefore returns a single Daman and Diu. The first
		// string uses the word and while the state uses an ampersand, so the two are different
		// text.
		CityDB city319 =new CityDB("Daman and Diu","Daman & Diu",10320);cityList.add(city319);
		CityDB city320 =new CityDB("Daman and Diu","Daman & Diu",10321);cityList.add(city320);
		// Delhi has two rows. The second uses the same text for both strings, which is allowed:
		// the columns are independent, so getCity for Delhi returns Asola and Delhi.
		CityDB city321 =new CityDB("Asola","Delhi",10322);cityList.add(city321);
		CityDB city322 =new CityDB("Delhi","Delhi",10323);cityList.add(city322);
		// Goa has seven rows, 10324 to 10330, already in alphabetical order. Madgaon and Margao
		// are different strings, so DISTINCT keeps both.
		CityDB city323 =new CityDB("Aldona","Goa",10324);cityList.add(city323);
		CityDB city324 =new CityDB("Curchorem Cacora","Goa",10325);cityList.add(city324);
		CityDB city325 =new CityDB("Madgaon","Goa",10326);cityList.add(city325);
		CityDB city326 =new CityDB("Mapusa","Goa",10327);cityList.add(city326);
		CityDB city327 =new CityDB("Margao","Goa",10328);cityList.add(city327);
		CityDB city328 =new CityDB("Marmagao","Goa",10329);cityList.add(city328);
		CityDB city329 =new CityDB("Panaji","Goa",10330);cityList.add(city329);
		// Gujarat spans city330 to city424: 95 rows with integers 10331 to 10425. One repeated
		// name, Vapi, leaves getCity with 94 entries.
		CityDB city330 =new CityDB("Ahmedabad","Gujarat",10331);cityList.add(city330);
		CityDB city331 =new CityDB("Amreli","Gujarat",10332);cityList.add(city331);
		CityDB city332 =new CityDB("Anand","Gujarat",10333);cityList.add(city332);
		CityDB city333 =new CityDB("Ankleshwar","Gujarat",10334);cityList.add(city333);
		CityDB city334 =new CityDB("Bharuch","Gujarat",10335);cityList.add(city334);
		CityDB city335 =new CityDB("Bhavnagar","Gujarat",10336);cityList.add(city335);
		CityDB city336 =new CityDB("Bhuj","Gujarat",10337);cityList.add(city336);
		CityDB city337 =new CityDB("Cambay","Gujarat",10338);cityList.add(city337);
		CityDB city338 =new CityDB("Dahod","Gujarat",10339);cityList.add(city338);
		CityDB city339 =new CityDB("Deesa","Gujarat",10340);cityList.add(city339);
		// The comma and the word after it belong to this one value, which is stored and returned
		// as Dharampur, India. A comma sorts below letters, though here the a in Dharampur against
		// the o in Dholka already decides the order.
		CityDB city340 =new CityDB("Dharampur, India","Gujarat",10341);cityList.add(city340);
		CityDB city341 =new CityDB("Dholka","Gujarat",10342);cityList.add(city341);
		CityDB city342 =new CityDB("Gandhinagar","Gujarat",10343);cityList.add(city342);
		CityDB city343 =new CityDB("Godhra","Gujarat",10344);cityList.add(city343);
		CityDB city344 =new CityDB("Himatnagar","Gujarat",10345);cityList.add(city344);
		CityDB city345 =new CityDB("Idar","Gujarat",10346);cityList.add(city345);
		CityDB city346 =new CityDB("Jamnagar","Gujarat",10347);cityList.add(city346);
		CityDB city347 =new CityDB("Junagadh","Gujarat",10348);cityList.add(city347);
		CityDB city348 =new CityDB("Kadi","Gujarat",10349);cityList.add(city348);
		CityDB city349 =new CityDB("Kalavad","Gujarat",10350);cityList.add(city349);
		CityDB city350 =new CityDB("Kalol","Gujarat",10351);cityList.add(city350);
		CityDB city351 =new CityDB("Kapadvanj","Gujarat",10352);cityList.add(city351);
		CityDB city352 =new CityDB("Karjan","Gujarat",10353);cityList.add(city352);
		CityDB city353 =new CityDB("Keshod","Gujarat",10354);cityList.add(city353);
		CityDB city354 =new CityDB("Khambhalia","Gujarat",10355);cityList.add(city354);
		CityDB city355 =new CityDB("Khambhat","Gujarat",10356);cityList.add(city355);
		CityDB city356 =new CityDB("Kheda","Gujarat",10357);cityList.add(city356);
		CityDB city357 =new CityDB("Khedbrahma","Gujarat",10358);cityList.add(city357);
		CityDB city358 =new CityDB("Kheralu","Gujarat",10359);cityList.add(city358);
		CityDB city359 =new CityDB("Kodinar","Gujarat",10360);cityList.add(city359);
		CityDB city360 =new CityDB("Lathi","Gujarat",10361);cityList.add(city360);
		CityDB city361 =new CityDB("Limbdi","Gujarat",10362);cityList.add(city361);
		CityDB city362 =new CityDB("Lunawada","Gujarat",10363);cityList.add(city362);
		CityDB city363 =new CityDB("Mahesana","Gujarat",10364);cityList.add(city363);
		CityDB city364 =new CityDB("Mahuva","Gujarat",10365);cityList.add(city364);
		CityDB city365 =new CityDB("Manavadar","Gujarat",10366);cityList.add(city365);
		CityDB city366 =new CityDB("Mandvi","Gujarat",10367);cityList.add(city366);
		// Mangrol is also seeded under Rajasthan. Each row has its own STATE, so each state's list
		// shows it once.
		CityDB city367 =new CityDB("Mangrol","Gujarat",10368);cityList.add(city367);
		CityDB city368 =new CityDB("Mansa","Gujarat",10369);cityList.add(city368);
		CityDB city369 =new CityDB("Mehmedabad","Gujarat",10370);cityList.add(city369);
		CityDB city370 =new CityDB("Modasa","Gujarat",10371);cityList.add(city370);
		CityDB city371 =new CityDB("Morvi","Gujarat",10372);cityList.add(city371);
		CityDB city372 =new CityDB("Nadiad","Gujarat",10373);cityList.add(city372);
		CityDB city373 =new CityDB("Navsari","Gujarat",10374);cityList.add(city373);
		CityDB city374 =new CityDB("Padra","Gujarat",10375);cityList.add(city374);
		CityDB city375 =new CityDB("Palanpur","Gujarat",10376);cityList.add(city375);
		CityDB city376 =new CityDB("Palitana","Gujarat",10377);cityList.add(city376);
		CityDB city377 =new CityDB("Pardi","Gujarat",10378);cityList.add(city377);
		CityDB city378 =new CityDB("Patan","Gujarat",10379);cityList.add(city378);
		CityDB city379 =new CityDB("Petlad","Gujarat",10380);cityList.add(city379);
		CityDB city380 =new CityDB("Porbandar","Gujarat",10381);cityList.add(city380);
		CityDB city381 =new CityDB("Radhanpur","Gujarat",10382);cityList.add(city381);
		CityDB city382 =new CityDB("Rajkot","Gujarat",10383);cityList.add(city382);
		CityDB city383 =new CityDB("Rajpipla","Gujarat",10384);cityList.add(city383);
		CityDB city384 =new CityDB("Rajula","Gujarat",10385);cityList.add(city384);
		CityDB city385 =new CityDB("Ranavav","Gujarat",10386);cityList.add(city385);
		CityDB city386 =new CityDB("Rapar","Gujarat",10387);cityList.add(city386);
		CityDB city387 =new CityDB("Salaya","Gujarat",10388);cityList.add(city387);
		CityDB city388 =new CityDB("Sanand","Gujarat",10389);cityList.add(city388);
		CityDB city389 =new CityDB("Savarkundla","Gujarat",10390);cityList.add(city389);
		CityDB city390 =new CityDB("Sidhpur","Gujarat",10391);cityList.add(city390);
		CityDB city391 =new CityDB("Sihor","Gujarat",10392);cityList.add(city391);
		CityDB city392 =new CityDB("Songadh","Gujarat",10393);cityList.add(city392);
		CityDB city393 =new CityDB("Surat","Gujarat",10394);cityList.add(city393);
		CityDB city394 =new CityDB("Talaja","Gujarat",10395);cityList.add(city394);
		CityDB city395 =new CityDB("Thangadh","Gujarat",10396);cityList.add(city395);
		CityDB city396 =new CityDB("Tharad","Gujarat",10397);cityList.add(city396);
		CityDB city397 =new CityDB("Umbergaon","Gujarat",10398);cityList.add(city397);
		CityDB city398 =new CityDB("Umreth","Gujarat",10399);cityList.add(city398);
		CityDB city399 =new CityDB("Una","Gujarat",10400);cityList.add(city399);
		CityDB city400 =new CityDB("Unjha","Gujarat",10401);cityList.add(city400);
		CityDB city401 =new CityDB("Upleta","Gujarat",10402);cityList.add(city401);
		CityDB city402 =new CityDB("Vadnagar","Gujarat",10403);cityList.add(city402);
		CityDB city403 =new CityDB("Vadodara","Gujarat",10404);cityList.add(city403);
		CityDB city404 =new CityDB("Valsad","Gujarat",10405);cityList.add(city404);
		CityDB city405 =new CityDB("Vapi","Gujarat",10406);cityList.add(city405);
		// Repeats the previous entry's two strings with integer 10407 instead of 10406. getCity
		// for Gujarat merges the two through DISTINCT and returns one Vapi.
		CityDB city406 =new CityDB("Vapi","Gujarat",10407);cityList.add(city406);
		CityDB city407 =new CityDB("Veraval","Gujarat",10408);cityList.add(city407);
		CityDB city408 =new CityDB("Vijapur","Gujarat",10409);cityList.add(city408);
		CityDB city409 =new CityDB("Viramgam","Gujarat",10410);cityList.add(city409);
		CityDB city410 =new CityDB("Visnagar","Gujarat",10411);cityList.add(city410);
		CityDB city411 =new CityDB("Vyara","Gujarat",10412);cityList.add(city411);
		CityDB city412 =new CityDB("Wadhwan","Gujarat",10413);cityList.add(city412);
		CityDB city413 =new CityDB("Wankaner","Gujarat",10414);cityList.add(city413);
		// Starts a tail of eleven Gujarat names, 10415 to 10425, that follow Wankaner out of
		// alphabetical order. getCity's sort moves Adalaj, Adityana, Alang, Ambaji and the rest to
		// the front of the Gujarat list.
		CityDB city414 =new CityDB("Adalaj","Gujarat",10415);cityList.add(city414);
		CityDB city415 =new CityDB("Adityana","Gujarat",10416);cityList.add(city415);
		CityDB city416 =new CityDB("Alang","Gujarat",10417);cityList.add(city416);
		CityDB city417 =new CityDB("Ambaji","Gujarat",10418);cityList.add(city417);
		CityDB city418 =new CityDB("Ambaliyasan","Gujarat",10419);cityList.add(city418);
		CityDB city419 =new CityDB("Andada","Gujarat",10420);cityList.add(city419);
		CityDB city420 =new CityDB("Anjar","Gujarat",10421);cityList.add(city420);
		CityDB city421 =new CityDB("Anklav","Gujarat",10422);cityList.add(city421);
		CityDB city422 =new CityDB("Antaliya","Gujarat",10423);cityList.add(city422);
		CityDB city423 =new CityDB("Arambhada","Gujarat",10424);cityList.add(city423);
		CityDB city424 =new CityDB("Atul","Gujarat",10425);cityList.add(city424);
		// Haryana spans city425 to city477: 53 rows with integers 10426 to 10478. It opens with
		// Ballabhgarh, out of order; sorted, the distinct list runs Ambala, Asankhurd, Assandh,
		// Ateli, Babiyal, Bahadurgarh, and only then Ballabhgarh.
		CityDB city425 =new CityDB("Ballabhgarh","Haryana",10426);cityList.add(city425);
		CityDB city426 =new CityDB("Ambala","Haryana",10427);cityList.add(city426);
		// Same strings as the previous entry, with integer 10428. DISTINCT merges the two Ambala
		// rows, so Haryana's 53 rows give 52 names.
		CityDB city427 =new CityDB("Ambala","Haryana",10428);cityList.add(city427);
		CityDB city428 =new CityDB("Asankhurd","Haryana",10429);cityList.add(city428);
		CityDB city429 =new CityDB("Assandh","Haryana",10430);cityList.add(city429);
		CityDB city430 =new CityDB("Ateli","Haryana",10431);cityList.add(city430);
		CityDB city431 =new CityDB("Babiyal","Haryana",10432);cityList.add(city431);
		CityDB city432 =new CityDB("Bahadurgarh","Haryana",10433);cityList.add(city432);
		CityDB city433 =new CityDB("Barwala","Haryana",10434);cityList.add(city433);
		CityDB city434 =new CityDB("Bhiwani","Haryana",10435);cityList.add(city434);
		CityDB city435 =new CityDB("Charkhi Dadri","Haryana",10436);cityList.add(city435);
		CityDB city436 =new CityDB("Cheeka","Haryana",10437);cityList.add(city436);
		// The digit and the space are kept as part of the name. With only one Haryana name
		// starting with E, this value sorts between Cheeka and Faridabad.
		CityDB city437 =new CityDB("Ellenabad 2","Haryana",10438);cityList.add(city437);
		CityDB city438 =new CityDB("Faridabad","Haryana",10439);cityList.add(city438);
		// Fatehabad is seeded under three states: Haryana here, Madhya Pradesh and Uttar Pradesh.
		// The STATE filter keeps them apart, so each list has exactly one.
		CityDB city439 =new CityDB("Fatehabad","Haryana",10440);cityList.add(city439);
		CityDB city440 =new CityDB("Ganaur","Haryana",10441);cityList.add(city440);
		CityDB city441 =new CityDB("Gharaunda","Haryana",10442);cityList.add(city441);
		CityDB city442 =new CityDB("Gohana","Haryana",10443);cityList.add(city442);
		CityDB city443 =new CityDB("Gurgaon","Haryana",10444);cityList.add(city443);
		// The parenthesised part is stored with no space before it. Sorting compares it character
		// by character, so Hai sorts ahead of Han and this value opens the H names, ahead of
		// Hansi, Hisar and Hodal.
		CityDB city444 =new CityDB("Haibat(Yamuna Nagar)","Haryana",10445);cityList.add(city444);
		CityDB city445 =new CityDB("Hansi","Haryana",10446);cityList.add(city445);
		CityDB city446 =new CityDB("Hisar","Haryana",10447);cityList.add(city446);
		CityDB city447 =new CityDB("Hodal","Haryana",10448);cityList.add(city447);
		CityDB city448 =new CityDB("Jhajjar","Haryana",10449);cityList.add(city448);
		CityDB city449 =new CityDB("Jind","Haryana",10450);cityList.add(city449);
		CityDB city450 =new CityDB("Kaithal","Haryana",10451);cityList.add(city450);
		CityDB city451 =new CityDB("Kalan Wali","Haryana",10452);cityList.add(city451);
		CityDB city452 =new CityDB("Kalka","Haryana",10453);cityList.add(city452);
		CityDB city453 =new CityDB("Karnal","Haryana",10454);cityList.add(city453);
		CityDB city454 =new CityDB("Ladwa","Haryana",10455);cityList.add(city454);
		CityDB city455 =new CityDB("Mahendragarh","Haryana",10456);cityList.add(city455);
		CityDB city456 =new CityDB("Mandi Dabwali","Haryana",10457);cityList.add(city456);
		CityDB city457 =new CityDB("Narnaul","Haryana",10458);cityList.add(city457);
		CityDB city458 =new CityDB("Narwana","Haryana",10459);cityList.add(city458);
		CityDB city459 =new CityDB("Palwal","Haryana",10460);cityList.add(city459);
		CityDB city460 =new CityDB("Panchkula","Haryana",10461);cityList.add(city460);
		CityDB city461 =new CityDB("Panipat","Haryana",10462);cityList.add(city461);
		CityDB city462 =new CityDB("Pehowa","Haryana",10463);cityList.add(city462);
		CityDB city463 =new CityDB("Pinjore","Haryana",10464);cityList.add(city463);
		CityDB city464 =new CityDB("Rania","Haryana",10465);cityList.add(city464);
		CityDB city465 =new CityDB("Ratia","Haryana",10466);cityList.add(city465);
		CityDB city466 =new CityDB("Rewari","Haryana",10467);cityList.add(city466);
		CityDB city467 =new CityDB("Rohtak","Haryana",10468);cityList.add(city467);
		CityDB city468 =new CityDB("Safidon","Haryana",10469);cityList.add(city468);
		CityDB city469 =new CityDB("Samalkha","Haryana",10470);cityList.add(city469);
		CityDB city470 =new CityDB("Shahbad","Haryana",10471);cityList.add(city470);
		CityDB city471 =new CityDB("Sirsa","Haryana",10472);cityList.add(city471);
		CityDB city472 =new CityDB("Sohna","Haryana",10473);cityList.add(city472);
		CityDB city473 =new CityDB("Sonipat","Haryana",10474);cityList.add(city473);
		CityDB city474 =new CityDB("Taraori","Haryana",10475);cityList.add(city474);
		CityDB city475 =new CityDB("Thanesar","Haryana",10476);cityList.add(city475);
		CityDB city476 =new CityDB("Tohana","Haryana",10477);cityList.add(city476);
		CityDB city477 =new CityDB("Yamunanagar","Haryana",10478);cityList.add(city477);
		// Himachal Pradesh spans city478 to city489: twelve rows with integers 10479 to 10490 in
		// alphabetical order. Bilaspur, Chamba and Hamirpur in it are also seeded under other
		// states.
		CityDB city478 =new CityDB("Arki","Himachal Pradesh",10479);cityList.add(city478);
		CityDB city479 =new CityDB("Baddi","Himachal Pradesh",10480);cityList.add(city479);
		CityDB city480 =new CityDB("Bilaspur","Himachal Pradesh",10481);cityList.add(city480);
		CityDB city481 =new CityDB("Chamba","Himachal Pradesh",10482);cityList.add(city481);
		CityDB city482 =new CityDB("Dalhousie","Himachal Pradesh",10483);cityList.add(city482);
		CityDB city483 =new CityDB("Dharamsala","Himachal Pradesh",10484);cityList.add(city483);
		CityDB city484 =new CityDB("Hamirpur","Himachal Pradesh",10485);cityList.add(city484);
		CityDB city485 =new CityDB("Mandi","Himachal Pradesh",10486);cityList.add(city485);
		CityDB city486 =new CityDB("Nahan","Himachal Pradesh",10487);cityList.add(city486);
		CityDB city487 =new CityDB("Shimla","Himachal Pradesh",10488);cityList.add(city487);
		CityDB city488 =new CityDB("Solan","Himachal Pradesh",10489);cityList.add(city488);
		CityDB city489 =new CityDB("Sundarnagar","Himachal Pradesh",10490);cityList.add(city489);
		// Jammu & Kashmir spans city490 to city504: fifteen rows. The run opens with Jammu out of
		// order; sorting moves it behind Achabbal, Akhnoor, Anantnag, Arnia, Awantipora, Bandipore
		// and Baramula, making it eighth.
		CityDB city490 =new CityDB("Jammu","Jammu & Kashmir",10491);cityList.add(city490);
		CityDB city491 =new CityDB("Achabbal","Jammu & Kashmir",10492);cityList.add(city491);
		CityDB city492 =new CityDB("Akhnoor","Jammu & Kashmir",10493);cityList.add(city492);
		CityDB city493 =new CityDB("Anantnag","Jammu & Kashmir",10494);cityList.add(city493);
		CityDB city494 =new CityDB("Arnia","Jammu & Kashmir",10495);cityList.add(city494);
		CityDB city495 =new CityDB("Awantipora","Jammu & Kashmir",10496);cityList.add(city495);
		CityDB city496 =new CityDB("Bandipore","Jammu & Kashmir",10497);cityList.add(city496);
		CityDB city497 =new CityDB("Baramula","Jammu & Kashmir",10498);cityList.add(city497);
		CityDB city498 =new CityDB("Kathua","Jammu & Kashmir",10499);cityList.add(city498);
		CityDB city499 =new CityDB("Leh","Jammu & Kashmir",10500);cityList.add(city499);
		CityDB city500 =new CityDB("Punch","Jammu & Kashmir",10501);cityList.add(city500);
		CityDB city501 =new CityDB("Rajauri","Jammu & Kashmir",10502);cityList.add(city501);
		CityDB city502 =new CityDB("Sopore","Jammu & Kashmir",10503);cityList.add(city502);
		CityDB city503 =new CityDB("Srinagar","Jammu & Kashmir",10504);cityList.add(city503);
		CityDB city504 =new CityDB("Udhampur","Jammu & Kashmir",10505);cityList.add(city504);
		// Jharkhand spans city505 to city544: 40 rows with integers 10506 to 10545 and no repeated
		// names, so getCity returns 40 entries.
		CityDB city505 =new CityDB("Amlabad","Jharkhand",10506);cityList.add(city505);
		CityDB city506 =new CityDB("Ara","Jharkhand",10507);cityList.add(city506);
		CityDB city507 =new CityDB("Barughutu","Jharkhand",10508);cityList.add(city507);
		CityDB city508 =new CityDB("Bokaro Steel City","Jharkhand",10509);cityList.add(city508);
		CityDB city509 =new CityDB("Chaibasa","Jharkhand",10510);cityList.add(city509);
		CityDB city510 =new CityDB("Chakradharpur","Jharkhand",10511);cityList.add(city510);
		CityDB city511 =new CityDB("Chandrapura","Jharkhand",10512);cityList.add(city511);
		CityDB city512 =new CityDB("Chatra","Jharkhand",10513);cityList.add(city512);
		CityDB city513 =new CityDB("Chirkunda","Jharkhand",10514);cityList.add(city513);
		CityDB city514 =new CityDB("Churi","Jharkhand",10515);cityList.add(city514);
		CityDB city515 =new CityDB("Daltonganj","Jharkhand",10516);cityList.add(city515);
		CityDB city516 =new CityDB("Deoghar","Jharkhand",10517);cityList.add(city516);
		CityDB city517 =new CityDB("Dhanbad","Jharkhand",10518);cityList.add(city517);
		CityDB city518 =new CityDB("Dumka","Jharkhand",10519);cityList.add(city518);
		CityDB city519 =new CityDB("Garhwa","Jharkhand",10520);cityList.add(city519);
		CityDB city520 =new CityDB("Ghatshila","Jharkhand",10521);cityList.add(city520);
		CityDB city521 =new CityDB("Giridih","Jharkhand",10522);cityList.add(city521);
		CityDB city522 =new CityDB("Godda","Jharkhand",10523);cityList.add(city522);
		CityDB city523 =new CityDB("Gomoh","Jharkhand",10524);cityList.add(city523);
		CityDB city524 =new CityDB("Gumia","Jharkhand",10525);cityList.add(city524);
		CityDB city525 =new CityDB("Gumla","Jharkhand",10526);cityList.add(city525);
		CityDB city526 =new CityDB("Hazaribag","Jharkhand",10527);cityList.add(city526);
		CityDB city527 =new CityDB("Hussainabad","Jharkhand",10528);cityList.add(city527);
		CityDB city528 =new CityDB("Jamshedpur","Jharkhand",10529);cityList.add(city528);
		CityDB city529 =new CityDB("Jamtara","Jharkhand",10530);cityList.add(city529);
		CityDB city530 =new CityDB("Jhumri Tilaiya","Jharkhand",10531);cityList.add(city530);
		CityDB city531 =new CityDB("Khunti","Jharkhand",10532);cityList.add(city531);
		CityDB city532 =new CityDB("Lohardaga","Jharkhand",10533);cityList.add(city532);
		CityDB city533 =new CityDB("Madhupur","Jharkhand",10534);cityList.add(city533);
		CityDB city534 =new CityDB("Mihijam","Jharkhand",10535);cityList.add(city534);
		CityDB city535 =new CityDB("Musabani","Jharkhand",10536);cityList.add(city535);
		CityDB city536 =new CityDB("Pakaur","Jharkhand",10537);cityList.add(city536);
		CityDB city537 =new CityDB("Patratu","Jharkhand",10538);cityList.add(city537);
		CityDB city538 =new CityDB("Phusro","Jharkhand",10539);cityList.add(city538);
		// Ramngarh is seeded under both Jharkhand and Rajasthan, so each of those state lists
		// holds one.
		CityDB city539 =new CityDB("Ramngarh","Jharkhand",10540);cityList.add(city539);
		CityDB city540 =new CityDB("Ranchi","Jharkhand",10541);cityList.add(city540);
		CityDB city541 =new CityDB("Sahibganj","Jharkhand",10542);cityList.add(city541);
		CityDB city542 =new CityDB("Saunda","Jharkhand",10543);cityList.add(city542);
		CityDB city543 =new CityDB("Simdega","Jharkhand",10544);cityList.add(city543);
		// The space after the hyphen is part of the stored text. Anything that looks this value up
		// by exact match must keep that space, because an equality test does not collapse or trim
		// whitespace.
		CityDB city544 =new CityDB("Tenu Dam-cum- Kathhara","Jharkhand",10545);cityList.add(city544);
		// Karnataka spans city545 to city622, 78 rows with integers 10546 to 10623. Four more
		// Karnataka rows sit near the end of the list, so the getCity list for Karnataka has 82
		// entries once sorting merges them.
		CityDB city545 =new CityDB("Arasikere","Karnataka",10546);cityList.add(city545);
		CityDB city546 =new CityDB("Bangalore","Karnataka",10547);cityList.add(city546);
		CityDB city547 =new CityDB("Belgaum","Karnataka",10548);cityList.add(city547);
		CityDB city548 =new CityDB("Bellary","Karnataka",10549);cityList.add(city548);
		CityDB city549 =new CityDB("Chamrajnagar","Karnataka",10550);cityList.add(city549);
		CityDB city550 =new CityDB("Chikkaballapur","Karnataka",10551);cityList.add(city550);
		CityDB city551 =new CityDB("Chintamani","Karnataka",10552);cityList.add(city551);
		CityDB city552 =new CityDB("Chitradurga","Karnataka",10553);cityList.add(city552);
		CityDB city553 =new CityDB("Gulbarga","Karnataka",10554);cityList.add(city553);
		CityDB city554 =new CityDB("Gundlupet","Karnataka",10555);cityList.add(city554);
		CityDB city555 =new CityDB("Hassan","Karnataka",10556);cityList.add(city555);
		CityDB city556 =new CityDB("Hospet","Karnataka",10557);cityList.add(city556);
		CityDB city557 =new CityDB("Hubli","Karnataka",10558);cityList.add(city557);
		CityDB city558 =new CityDB("Karkala","Karnataka",10559);cityList.add(city558);
		CityDB city559 =new CityDB("Karwar","Karnataka",10560);cityList.add(city559);
		CityDB city560 =new CityDB("Kolar","Karnataka",10561);cityList.add(city560);
		// Kota is seeded under Karnataka here, under Rajasthan and under Uttar Pradesh: the one
		// first string that appears under three states besides Fatehabad.
		CityDB city561 =new CityDB("Kota","Karnataka",10562);cityList.add(city561);
		CityDB city562 =new CityDB("Lakshmeshwar","Karnataka",10563);cityList.add(city562);
		CityDB city563 =new CityDB("Lingsugur","Karnataka",10564);cityList.add(city563);
		CityDB city564 =new CityDB("Maddur","Karnataka",10565);cityList.add(city564);
		CityDB city565 =new CityDB("Madhugiri","Karnataka",10566);cityList.add(city565);
		CityDB city566 =new CityDB("Madikeri","Karnataka",10567);cityList.add(city566);
		CityDB city567 =new CityDB("Magadi","Karnataka",10568);cityList.add(city567);
		CityDB city568 =new CityDB("Mahalingpur","Karnataka",10569);cityList.add(city568);
		CityDB city569 =new CityDB("Malavalli","Karnataka",10570);cityList.add(city569);
		CityDB city570 =new CityDB("Malur","Karnataka",10571);cityList.add(city570);
		CityDB city571 =new CityDB("Mandya","Karnataka",10572);cityList.add(city571);
		CityDB city572 =new CityDB("Mangalore","Karnataka",10573);cityList.add(city572);
		CityDB city573 =new CityDB("Manvi","Karnataka",10574);cityList.add(city573);
		CityDB city574 =new CityDB("Mudalgi","Karnataka",10575);cityList.add(city574);
		CityDB city575 =new CityDB("Mudbidri","Karnataka",10576);cityList.add(city575);
		CityDB city576 =new CityDB("Muddebihal","Karnataka",10577);cityList.add(city576);
		CityDB city577 =new CityDB("Mudhol","Karnataka",10578);cityList.add(city577);
		CityDB city578 =new CityDB("Mulbagal","Karnataka",10579);cityList.add(city578);
		CityDB city579 =new CityDB("Mundargi","Karnataka",10580);cityList.add(city579);
		CityDB city580 =new CityDB("Mysore","Karnataka",10581);cityList.add(city580);
		CityDB city581 =new CityDB("Nanjangud","Karnataka",10582);cityList.add(city581);
		CityDB city582 =new CityDB("Pavagada","Karnataka",10583);cityList.add(city582);
		CityDB city583 =new CityDB("Puttur","Karnataka",10584);cityList.add(city583);
		CityDB city584 =new CityDB("Rabkavi Banhatti","Karnataka",10585);cityList.add(city584);
		CityDB city585 =new CityDB("Raichur","Karnataka",10586);cityList.add(city585);
		CityDB city586 =new CityDB("Ramanagaram","Karnataka",10587);cityList.add(city586);
		CityDB city587 =new CityDB("Ramdurg","Karnataka",10588);cityList.add(city587);
		CityDB city588 =new CityDB("Ranibennur","Karnataka",10589);cityList.add(city588);
		CityDB city589 =new CityDB("Robertson Pet","Karnataka",10590);cityList.add(city589);
		CityDB city590 =new CityDB("Ron","Karnataka",10591);cityList.add(city590);
		CityDB city591 =new CityDB("Sadalgi","Karnataka",10592);cityList.add(city591);
		// Sagar is seeded under Karnataka and under Madhya Pradesh. Sirsi, a few rows below, is
		// also seeded under Uttar Pradesh.
		CityDB city592 =new CityDB("Sagar","Karnataka",10593);cityList.add(city592);
		CityDB city593 =new CityDB("Sakleshpur","Karnataka",10594);cityList.add(city593);
		CityDB city594 =new CityDB("Sandur","Karnataka",10595);cityList.add(city594);
		CityDB city595 =new CityDB("Sankeshwar","Karnataka",10596);cityList.add(city595);
		CityDB city596 =new CityDB("Saundatti-Yellamma","Karnataka",10597);cityList.add(city596);
		CityDB city597 =new CityDB("Savanur","Karnataka",10598);cityList.add(city597);
		CityDB city598 =new CityDB("Sedam","Karnataka",10599);cityList.add(city598);
		// Shahabad here is a bare name. The Uttar Pradesh rows carry Shahabad followed by a comma
		// and a place, which are different strings and filed under another state.
		CityDB city599 =new CityDB("Shahabad","Karnataka",10600);cityList.add(city599);
		CityDB city600 =new CityDB("Shahpur","Karnataka",10601);cityList.add(city600);
		CityDB city601 =new CityDB("Shiggaon","Karnataka",10602);cityList.add(city601);
		CityDB city602 =new CityDB("Shikapur","Karnataka",10603);cityList.add(city602);
		CityDB city603 =new CityDB("Shimoga","Karnataka",10604);cityList.add(city603);
		CityDB city604 =new CityDB("Shorapur","Karnataka",10605);cityList.add(city604);
		CityDB city605 =new CityDB("Shrirangapattana","Karnataka",10606);cityList.add(city605);
		CityDB city606 =new CityDB("Sidlaghatta","Karnataka",10607);cityList.add(city606);
		CityDB city607 =new CityDB("Sindgi","Karnataka",10608);cityList.add(city607);
		CityDB city608 =new CityDB("Sindhnur","Karnataka",10609);cityList.add(city608);
		CityDB city609 =new CityDB("Sira","Karnataka",10610);cityList.add(city609);
		CityDB city610 =new CityDB("Sirsi","Karnataka",10611);cityList.add(city610);
		CityDB city611 =new CityDB("Siruguppa","Karnataka",10612);cityList.add(city611);
		CityDB city612 =new CityDB("Srinivaspur","Karnataka",10613);cityList.add(city612);
		CityDB city613 =new CityDB("Talikota","Karnataka",10614);cityList.add(city613);
		CityDB city614 =new CityDB("Tarikere","Karnataka",10615);cityList.add(city614);
		CityDB city615 =new CityDB("Tekkalakota","Karnataka",10616);cityList.add(city615);
		CityDB city616 =new CityDB("Terdal","Karnataka",10617);cityList.add(city616);
		CityDB city617 =new CityDB("Tiptur","Karnataka",10618);cityList.add(city617);
		CityDB city618 =new CityDB("Tumkur","Karnataka",10619);cityList.add(city618);
		CityDB city619 =new CityDB("Udupi","Karnataka",10620);cityList.add(city619);
		CityDB city620 =new CityDB("Vijayapura","Karnataka",10621);cityList.add(city620);
		CityDB city621 =new CityDB("Wadi","Karnataka",10622);cityList.add(city621);
		CityDB city622 =new CityDB("Yadgir","Karnataka",10623);cityList.add(city622);
		// Kerala spans city623 to city688: 66 rows with integers 10624 to 10689 and no repeated
		// names, so getCity returns 66 entries.
		CityDB city623 =new CityDB("Adoor","Kerala",10624);cityList.add(city623);
		CityDB city624 =new CityDB("Akathiyoor","Kerala",10625);cityList.add(city624);
		CityDB city625 =new CityDB("Alappuzha","Kerala",10626);cityList.add(city625);
		CityDB city626 =new CityDB("Ancharakandy","Kerala",10627);cityList.add(city626);
		CityDB city627 =new CityDB("Aroor","Kerala",10628);cityList.add(city627);
		CityDB city628 =new CityDB("Ashtamichira","Kerala",10629);cityList.add(city628);
		CityDB city629 =new CityDB("Attingal","Kerala",10630);cityList.add(city629);
		CityDB city630 =new CityDB("Avinissery","Kerala",10631);cityList.add(city630);
		CityDB city631 =new CityDB("Chalakudy","Kerala",10632);cityList.add(city631);
		CityDB city632 =new CityDB("Changanassery","Kerala",10633);cityList.add(city632);
		CityDB city633 =new CityDB("Chendamangalam","Kerala",10634);cityList.add(city633);
		CityDB city634 =new CityDB("Chengannur","Kerala",10635);cityList.add(city634);
		CityDB city635 =new CityDB("Cherthala","Kerala",10636);cityList.add(city635);
		CityDB city636 =new CityDB("Cheruthazham","Kerala",10637);cityList.add(city636);
		CityDB city637 =new CityDB("Chittur-Thathamangalam","Kerala",10638);cityList.add(city637);
		CityDB city638 =new CityDB("Chockli","Kerala",10639);cityList.add(city638);
		CityDB city639 =new CityDB("Erattupetta","Kerala",10640);cityList.add(city639);
		CityDB city640 =new CityDB("Guruvayoor","Kerala",10641);cityList.add(city640);
		CityDB city641 =new CityDB("Irinjalakuda","Kerala",10642);cityList.add(city641);
		CityDB city642 =new CityDB("Kadirur","Kerala",10643);cityList.add(city642);
		CityDB city643 =new CityDB("Kalliasseri","Kerala",10644);cityList.add(city643);
		CityDB city644 =new CityDB("Kalpetta","Kerala",10645);cityList.add(city644);
		CityDB city645 =new CityDB("Kanhangad","Kerala",10646);cityList.add(city645);
		CityDB city646 =new CityDB("Kanjikkuzhi","Kerala",10647);cityList.add(city646);
		CityDB city647 =new CityDB("Kannur","Kerala",10648);cityList.add(city647);
		CityDB city648 =new CityDB("Kasaragod","Kerala",10649);cityList.add(city648);
		CityDB city649 =new CityDB("Kayamkulam","Kerala",10650);cityList.add(city649);
		CityDB city650 =new CityDB("Kochi","Kerala",10651);cityList.add(city650);
		CityDB city651 =new CityDB("Kodungallur","Kerala",10652);cityList.add(city651);
		CityDB city652 =new CityDB("Kollam","Kerala",10653);cityList.add(city652);
		CityDB city653 =new CityDB("Koothuparamba","Kerala",10654);cityList.add(city653);
		CityDB city654 =new CityDB("Kothamangalam","Kerala",10655);cityList.add(city654);
		CityDB city655 =new CityDB("Kottayam","Kerala",10656);cityList.add(city655);
		CityDB city656 =new CityDB("Kozhikode","Kerala",10657);cityList.add(city656);
		CityDB city657 =new CityDB("Kunnamkulam","Kerala",10658);cityList.add(city657);
		CityDB city658 =new CityDB("Malappuram","Kerala",10659);cityList.add(city658);
		CityDB city659 =new CityDB("Mattannur","Kerala",10660);cityList.add(city659);
		CityDB city660 =new CityDB("Mavelikkara","Kerala",10661);cityList.add(city660);
		CityDB city661 =new CityDB("Mavoor","Kerala",10662);cityList.add(city661);
		CityDB city662 =new CityDB("Muvattupuzha","Kerala",10663);cityList.add(city662);
		CityDB city663 =new CityDB("Nedumangad","Kerala",10664);cityList.add(city663);
		CityDB city664 =new CityDB("Neyyattinkara","Kerala",10665);cityList.add(city664);
		CityDB city665 =new CityDB("Ottappalam","Kerala",10666);cityList.add(city665);
		CityDB city666 =new CityDB("Palai","Kerala",10667);cityList.add(city666);
		CityDB city667 =new CityDB("Palakkad","Kerala",10668);cityList.add(city667);
		CityDB city668 =new CityDB("Panniyannur","Kerala",10669);cityList.add(city668);
		CityDB city669 =new CityDB("Pappinisseri","Kerala",10670);cityList.add(city669);
		CityDB city670 =new CityDB("Paravoor","Kerala",10671);cityList.add(city670);
		CityDB city671 =new CityDB("Pathanamthitta","Kerala",10672);cityList.add(city671);
		CityDB city672 =new CityDB("Payyannur","Kerala",10673);cityList.add(city672);
		CityDB city673 =new CityDB("Peringathur","Kerala",10674);cityList.add(city673);
		CityDB city674 =new CityDB("Perinthalmanna","Kerala",10675);cityList.add(city674);
		CityDB city675 =new CityDB("Perumbavoor","Kerala",10676);cityList.add(city675);
		CityDB city676 =new CityDB("Ponnani","Kerala",10677);cityList.add(city676);
		CityDB city677 =new CityDB("Punalur","Kerala",10678);cityList.add(city677);
		CityDB city678 =new CityDB("Quilandy","Kerala",10679);cityList.add(city678);
		CityDB city679 =new CityDB("Shoranur","Kerala",10680);cityList.add(city679);
		CityDB city680 =new CityDB("Taliparamba","Kerala",10681);cityList.add(city680);
		CityDB city681 =new CityDB("Thiruvalla","Kerala",10682);cityList.add(city681);
		CityDB city682 =new CityDB("Thiruvananthapuram","Kerala",10683);cityList.add(city682);
		CityDB city683 =new CityDB("Thodupuzha","Kerala",10684);cityList.add(city683);
		CityDB city684 =new CityDB("Thrissur","Kerala",10685);cityList.add(city684);
		CityDB city685 =new CityDB("Tirur","Kerala",10686);cityList.add(city685);
		CityDB city686 =new CityDB("Vadakara","Kerala",10687);cityList.add(city686);
		CityDB city687 =new CityDB("Vaikom","Kerala",10688);cityList.add(city687);
		CityDB city688 =new CityDB("Varkala","Kerala",10689);cityList.add(city688);
		// Lakshadweep has only this row, so getCity for it returns the single entry Kavaratti.
		CityDB city689 =new CityDB("Kavaratti","Lakshadweep",10690);cityList.add(city689);
		// Madhya Pradesh spans city690 to city779: 90 rows with integers 10691 to 10780. One
		// repeated name, Narsinghgarh, leaves getCity with 89 entries.
		CityDB city690 =new CityDB("Ashok Nagar","Madhya Pradesh",10691);cityList.add(city690);
		CityDB city691 =new CityDB("Balaghat","Madhya Pradesh",10692);cityList.add(city691);
		CityDB city692 =new CityDB("Betul","Madhya Pradesh",10693);cityList.add(city692);
		CityDB city693 =new CityDB("Bhopal","Madhya Pradesh",10694);cityList.add(city693);
		CityDB city694 =new CityDB("Burhanpur","Madhya Pradesh",10695);cityList.add(city694);
		CityDB city695 =new CityDB("Chhatarpur","Madhya Pradesh",10696);cityList.add(city695);
		CityDB city696 =new CityDB("Dabra","Madhya Pradesh",10697);cityList.add(city696);
		CityDB city697 =new CityDB("Datia","Madhya Pradesh",10698);cityList.add(city697);
		CityDB city698 =new CityDB("Dewas","Madhya Pradesh",10699);cityList.add(city698);
		CityDB city699 =new CityDB("Dhar","Madhya Pradesh",10700);cityList.add(city699);
		CityDB city700 =new CityDB("Fatehabad","Madhya Pradesh",10701);cityList.add(city700);
		CityDB city701 =new CityDB("Gwalior","Madhya Pradesh",10702);cityList.add(city701);
		CityDB city702 =new CityDB("Indore","Madhya Pradesh",10703);cityList.add(city702);
		CityDB city703 =new CityDB("Itarsi","Madhya Pradesh",10704);cityList.add(city703);
		CityDB city704 =new CityDB("Jabalpur","Madhya Pradesh",10705);cityList.add(city704);
		CityDB city705 =new CityDB("Katni","Madhya Pradesh",10706);cityList.add(city705);
		CityDB city706 =new CityDB("Kotma","Madhya Pradesh",10707);cityList.add(city706);
		CityDB city707 =new CityDB("Lahar","Madhya Pradesh",10708);cityList.add(city707);
		CityDB city708 =new CityDB("Lundi","Madhya Pradesh",10709);cityList.add(city708);
		CityDB city709 =new CityDB("Maharajpur","Madhya Pradesh",10710);cityList.add(city709);
		CityDB city710 =new CityDB("Mahidpur","Madhya Pradesh",10711);cityList.add(city710);
		CityDB city711 =new CityDB("Maihar","Madhya Pradesh",10712);cityList.add(city711);
		CityDB city712 =new CityDB("Malajkhand","Madhya Pradesh",10713);cityList.add(city712);
		CityDB city713 =new CityDB("Manasa","Madhya Pradesh",10714);cityList.add(city713);
		CityDB city714 =new CityDB("Manawar","Madhya Pradesh",10715);cityList.add(city714);
		CityDB city715 =new CityDB("Mandideep","Madhya Pradesh",10716);cityList.add(city715);
		CityDB city716 =new CityDB("Mandla","Madhya Pradesh",10717);cityList.add(city716);
		CityDB city717 =new CityDB("Mandsaur","Madhya Pradesh",10718);cityList.add(city717);
		CityDB city718 =new CityDB("Mauganj","Madhya Pradesh",10719);cityList.add(city718);
		CityDB city719 =new CityDB("Mhow Cantonment","Madhya Pradesh",10720);cityList.add(city719);
		CityDB city720 =new CityDB("Mhowgaon","Madhya Pradesh",10721);cityList.add(city720);
		CityDB city721 =new CityDB("Morena","Madhya Pradesh",10722);cityList.add(city721);
		CityDB city722 =new CityDB("Multai","Madhya Pradesh",10723);cityList.add(city722);
		CityDB city723 =new CityDB("Murwara","Madhya Pradesh",10724);cityList.add(city723);
		CityDB city724 =new CityDB("Nagda","Madhya Pradesh",10725);cityList.add(city724);
		CityDB city725 =new CityDB("Nainpur","Madhya Pradesh",10726);cityList.add(city725);
		CityDB city726 =new CityDB("Narsinghgarh","Madhya Pradesh",10727);cityList.add(city726);
		// Same strings as the entry above, with integer 10728. getCity for Madhya Pradesh returns
		// Narsinghgarh once.
		CityDB city727 =new CityDB("Narsinghgarh","Madhya Pradesh",10728);cityList.add(city727);
		CityDB city728 =new CityDB("Neemuch","Madhya Pradesh",10729);cityList.add(city728);
		CityDB city729 =new CityDB("Nepanagar","Madhya Pradesh",10730);cityList.add(city729);
		CityDB city730 =new CityDB("Niwari","Madhya Pradesh",10731);cityList.add(city730);
		CityDB city731 =new CityDB("Nowgong","Madhya Pradesh",10732);cityList.add(city731);
		CityDB city732 =new CityDB("Nowrozabad","Madhya Pradesh",10733);cityList.add(city732);
		CityDB city733 =new CityDB("Pachore","Madhya Pradesh",10734);cityList.add(city733);
		// Pali is seeded under Madhya Pradesh and under Rajasthan, and Sagar further down under
		// Madhya Pradesh and Karnataka. Each state's list holds its own row.
		CityDB city734 =new CityDB("Pali","Madhya Pradesh",10735);cityList.add(city734);
		CityDB city735 =new CityDB("Panagar","Madhya Pradesh",10736);cityList.add(city735);
		CityDB city736 =new CityDB("Pandhurna","Madhya Pradesh",10737);cityList.add(city736);
		CityDB city737 =new CityDB("Panna","Madhya Pradesh",10738);cityList.add(city737);
		CityDB city738 =new CityDB("Pasan","Madhya Pradesh",10739);cityList.add(city738);
		CityDB city739 =new CityDB("Pipariya","Madhya Pradesh",10740);cityList.add(city739);
		CityDB city740 =new CityDB("Pithampur","Madhya Pradesh",10741);cityList.add(city740);
		CityDB city741 =new CityDB("Porsa","Madhya Pradesh",10742);cityList.add(city741);
		CityDB city742 =new CityDB("Prithvipur","Madhya Pradesh",10743);cityList.add(city742);
		CityDB city743 =new CityDB("Raghogarh-Vijaypur","Madhya Pradesh",10744);cityList.add(city743);
		CityDB city744 =new CityDB("Rahatgarh","Madhya Pradesh",10745);cityList.add(city744);
		CityDB city745 =new CityDB("Raisen","Madhya Pradesh",10746);cityList.add(city745);
		CityDB city746 =new CityDB("Rajgarh","Madhya Pradesh",10747);cityList.add(city746);
		CityDB city747 =new CityDB("Ratlam","Madhya Pradesh",10748);cityList.add(city747);
		CityDB city748 =new CityDB("Rau","Madhya Pradesh",10749);cityList.add(city748);
		CityDB city749 =new CityDB("Rehli","Madhya Pradesh",10750);cityList.add(city749);
		CityDB city750 =new CityDB("Rewa","Madhya Pradesh",10751);cityList.add(city750);
		CityDB city751 =new CityDB("Sabalgarh","Madhya Pradesh",10752);cityList.add(city751);
		CityDB city752 =new CityDB("Sagar","Madhya Pradesh",10753);cityList.add(city752);
		CityDB city753 =new CityDB("Sanawad","Madhya Pradesh",10754);cityList.add(city753);
		CityDB city754 =new CityDB("Sarangpur","Madhya Pradesh",10755);cityList.add(city754);
		CityDB city755 =new CityDB("Sarni","Madhya Pradesh",10756);cityList.add(city755);
		CityDB city756 =new CityDB("Satna","Madhya Pradesh",10757);cityList.add(city756);
		CityDB city757 =new CityDB("Sausar","Madhya Pradesh",10758);cityList.add(city757);
		CityDB city758 =new CityDB("Sehore","Madhya Pradesh",10759);cityList.add(city758);
		CityDB city759 =new CityDB("Sendhwa","Madhya Pradesh",10760);cityList.add(city759);
		CityDB city760 =new CityDB("Seoni","Madhya Pradesh",10761);cityList.add(city760);
		CityDB city761 =new CityDB("Seoni-Malwa","Madhya Pradesh",10762);cityList.add(city761);
		CityDB city762 =new CityDB("Shahdol","Madhya Pradesh",10763);cityList.add(city762);
		CityDB city763 =new CityDB("Shajapur","Madhya Pradesh",10764);cityList.add(city763);
		CityDB city764 =new CityDB("Shamgarh","Madhya Pradesh",10765);cityList.add(city764);
		CityDB city765 =new CityDB("Sheopur","Madhya Pradesh",10766);cityList.add(city765);
		CityDB city766 =new CityDB("Shivpuri","Madhya Pradesh",10767);cityList.add(city766);
		CityDB city767 =new CityDB("Shujalpur","Madhya Pradesh",10768);cityList.add(city767);
		CityDB city768 =new CityDB("Sidhi","Madhya Pradesh",10769);cityList.add(city768);
		CityDB city769 =new CityDB("Sihora","Madhya Pradesh",10770);cityList.add(city769);
		CityDB city770 =new CityDB("Singrauli","Madhya Pradesh",10771);cityList.add(city770);
		CityDB city771 =new CityDB("Sironj","Madhya Pradesh",10772);cityList.add(city771);
		CityDB city772 =new CityDB("Sohagpur","Madhya Pradesh",10773);cityList.add(city772);
		CityDB city773 =new CityDB("Tarana","Madhya Pradesh",10774);cityList.add(city773);
		CityDB city774 =new CityDB("Tikamgarh","Madhya Pradesh",10775);cityList.add(city774);
		CityDB city775 =new CityDB("Ujhani","Madhya Pradesh",10776);cityList.add(city775);
		CityDB city776 =new CityDB("Ujjain","Madhya Pradesh",10777);cityList.add(city776);
		CityDB city777 =new CityDB("Umaria","Madhya Pradesh",10778);cityList.add(city777);
		CityDB city778 =new CityDB("Vidisha","Madhya Pradesh",10779);cityList.add(city778);
		CityDB city779 =new CityDB("Wara Seoni","Madhya Pradesh",10780);cityList.add(city779);
		// The main Maharashtra run spans city780 to city903: 124 rows with integers 10781 to
		// 10904. Together with the first row in the list, getCity for Maharashtra returns 125
		// names, and Kolhapur sorts between Kalyan and Latur.
		CityDB city780 =new CityDB("Ahmednagar","Maharashtra",10781);cityList.add(city780);
		CityDB city781 =new CityDB("Akola","Maharashtra",10782);cityList.add(city781);
		CityDB city782 =new CityDB("Amravati","Maharashtra",10783);cityList.add(city782);
		// Aurangabad under Maharashtra matches the Bihar row in its first string only, so it
		// appears in the Maharashtra list and not in the Bihar one.
		CityDB city783 =new CityDB("Aurangabad","Maharashtra",10784);cityList.add(city783);
		CityDB city784 =new CityDB("Baramati","Maharashtra",10785);cityList.add(city784);
		CityDB city785 =new CityDB("Chalisgaon","Maharashtra",10786);cityList.add(city785);
		CityDB city786 =new CityDB("Chinchani","Maharashtra",10787);cityList.add(city786);
		// Devgarh is also seeded under the state text unknown, and Durgapur, three rows down, also
		// under West Bengal.
		CityDB city787 =new CityDB("Devgarh","Maharashtra",10788);cityList.add(city787);
		CityDB city788 =new CityDB("Dhule","Maharashtra",10789);cityList.add(city788);
		CityDB city789 =new CityDB("Dombivli","Maharashtra",10790);cityList.add(city789);
		CityDB city790 =new CityDB("Durgapur","Maharashtra",10791);cityList.add(city790);
		CityDB city791 =new CityDB("Ichalkaranji","Maharashtra",10792);cityList.add(city791);
		CityDB city792 =new CityDB("Jalna","Maharashtra",10793);cityList.add(city792);
		CityDB city793 =new CityDB("Kalyan","Maharashtra",10794);cityList.add(city793);
		CityDB city794 =new CityDB("Latur","Maharashtra",10795);cityList.add(city794);
		CityDB city795 =new CityDB("Loha","Maharashtra",10796);cityList.add(city795);
		CityDB city796 =new CityDB("Lonar","Maharashtra",10797);cityList.add(city796);
		CityDB city797 =new CityDB("Lonavla","Maharashtra",10798);cityList.add(city797);
		CityDB city798 =new CityDB("Mahad","Maharashtra",10799);cityList.add(city798);
		CityDB city799 =new CityDB("Mahuli","Maharashtra",10800);cityList.add(city799);
		CityDB city800 =new CityDB("Malegaon","Maharashtra",10801);cityList.add(city800);
		CityDB city801 =new CityDB("Malkapur","Maharashtra",10802);cityList.add(city801);
		CityDB city802 =new CityDB("Manchar","Maharashtra",10803);cityList.add(city802);
		CityDB city803 =new CityDB("Mangalvedhe","Maharashtra",10804);cityList.add(city803);
		CityDB city804 =new CityDB("Mangrulpir","Maharashtra",10805);cityList.add(city804);
		CityDB city805 =new CityDB("Manjlegaon","Maharashtra",10806);cityList.add(city805);
		CityDB city806 =new CityDB("Manmad","Maharashtra",10807);cityList.add(city806);
		CityDB city807 =new CityDB("Manwath","Maharashtra",10808);cityList.add(city807);
		CityDB city808 =new CityDB("Mehkar","Maharashtra",10809);cityList.add(city808);
		CityDB city809 =new CityDB("Mhaswad","Maharashtra",10810);cityList.add(city809);
		CityDB city810 =new CityDB("Miraj","Maharashtra",10811);cityList.add(city810);
		CityDB city811 =new CityDB("Morshi","Maharashtra",10812);cityList.add(city811);
		CityDB city812 =new CityDB("Mukhed","Maharashtra",10813);cityList.add(city812);
		CityDB city813 =new CityDB("Mul","Maharashtra",10814);cityList.add(city813);
		CityDB city814 =new CityDB("Mumbai","Maharashtra",10815);cityList.add(city814);
		CityDB city815 =new CityDB("Murtijapur","Maharashtra",10816);cityList.add(city815);
		CityDB city816 =new CityDB("Nagpur","Maharashtra",10817);cityList.add(city816);
		CityDB city817 =new CityDB("Nalasopara","Maharashtra",10818);cityList.add(city817);
		CityDB city818 =new CityDB("Nanded-Waghala","Maharashtra",10819);cityList.add(city818);
		CityDB city819 =new CityDB("Nandgaon","Maharashtra",10820);cityList.add(city819);
		CityDB city820 =new CityDB("Nandura","Maharashtra",10821);cityList.add(city820);
		CityDB city821 =new CityDB("Nandurbar","Maharashtra",10822);cityList.add(city821);
		CityDB city822 =new CityDB("Narkhed","Maharashtra",10823);cityList.add(city822);
		CityDB city823 =new CityDB("Nashik","Maharashtra",10824);cityList.add(city823);
		CityDB city824 =new CityDB("Navi Mumbai","Maharashtra",10825);cityList.add(city824);
		CityDB city825 =new CityDB("Nawapur","Maharashtra",10826);cityList.add(city825);
		CityDB city826 =new CityDB("Nilanga","Maharashtra",10827);cityList.add(city826);
		CityDB city827 =new CityDB("Osmanabad","Maharashtra",10828);cityList.add(city827);
		CityDB city828 =new CityDB("Ozar","Maharashtra",10829);cityList.add(city828);
		CityDB city829 =new CityDB("Pachora","Maharashtra",10830);cityList.add(city829);
		CityDB city830 =new CityDB("Paithan","Maharashtra",10831);cityList.add(city830);
		CityDB city831 =new CityDB("Palghar","Maharashtra",10832);cityList.add(city831);
		CityDB city832 =new CityDB("Pandharkaoda","Maharashtra",10833);cityList.add(city832);
		CityDB city833 =new CityDB("Pandharpur","Maharashtra",10834);cityList.add(city833);
		CityDB city834 =new CityDB("Panvel","Maharashtra",10835);cityList.add(city834);
		CityDB city835 =new CityDB("Parbhani","Maharashtra",10836);cityList.add(city835);
		CityDB city836 =new CityDB("Parli","Maharashtra",10837);cityList.add(city836);
		CityDB city837 =new CityDB("Parola","Maharashtra",10838);cityList.add(city837);
		CityDB city838 =new CityDB("Partur","Maharashtra",10839);cityList.add(city838);
		CityDB city839 =new CityDB("Pathardi","Maharashtra",10840);cityList.add(city839);
		CityDB city840 =new CityDB("Pathri","Maharashtra",10841);cityList.add(city840);
		CityDB city841 =new CityDB("Patur","Maharashtra",10842);cityList.add(city841);
		CityDB city842 =new CityDB("Pauni","Maharashtra",10843);cityList.add(city842);
		CityDB city843 =new CityDB("Pen","Maharashtra",10844);cityList.add(city843);
		CityDB city844 =new CityDB("Phaltan","Maharashtra",10845);cityList.add(city844);
		CityDB city845 =new CityDB("Pulgaon","Maharashtra",10846);cityList.add(city845);
		CityDB city846 =new CityDB("Pune","Maharashtra",10847);cityList.add(city846);
		CityDB city847 =new CityDB("Purna","Maharashtra",10848);cityList.add(city847);
		CityDB city848 =new CityDB("Pusad","Maharashtra",10849);cityList.add(city848);
		CityDB city849 =new CityDB("Rahuri","Maharashtra",10850);cityList.add(city849);
		CityDB city850 =new CityDB("Rajura","Maharashtra",10851);cityList.add(city850);
		CityDB city851 =new CityDB("Ramtek","Maharashtra",10852);cityList.add(city851);
		CityDB city852 =new CityDB("Ratnagiri","Maharashtra",10853);cityList.add(city852);
		CityDB city853 =new CityDB("Raver","Maharashtra",10854);cityList.add(city853);
		CityDB city854 =new CityDB("Risod","Maharashtra",10855);cityList.add(city854);
		CityDB city855 =new CityDB("Sailu","Maharashtra",10856);cityList.add(city855);
		CityDB city856 =new CityDB("Sangamner","Maharashtra",10857);cityList.add(city856);
		CityDB city857 =new CityDB("Sangli","Maharashtra",10858);cityList.add(city857);
		CityDB city858 =new CityDB("Sangole","Maharashtra",10859);cityList.add(city858);
		CityDB city859 =new CityDB("Sasvad","Maharashtra",10860);cityList.add(city859);
		CityDB city860 =new CityDB("Satana","Maharashtra",10861);cityList.add(city860);
		CityDB city861 =new CityDB("Satara","Maharashtra",10862);cityList.add(city861);
		CityDB city862 =new CityDB("Savner","Maharashtra",10863);cityList.add(city862);
		CityDB city863 =new CityDB("Sawantwadi","Maharashtra",10864);cityList.add(city863);
		CityDB city864 =new CityDB("Shahade","Maharashtra",10865);cityList.add(city864);
		CityDB city865 =new CityDB("Shegaon","Maharashtra",10866);cityList.add(city865);
		CityDB city866 =new CityDB("Shendurjana","Maharashtra",10867);cityList.add(city866);
		CityDB city867 =new CityDB("Shirdi","Maharashtra",10868);cityList.add(city867);
		CityDB city868 =new CityDB("Shirpur-Warwade","Maharashtra",10869);cityList.add(city868);
		CityDB city869 =new CityDB("Shirur","Maharashtra",10870);cityList.add(city869);
		CityDB city870 =new CityDB("Shrigonda","Maharashtra",10871);cityList.add(city870);
		CityDB city871 =new CityDB("Shrirampur","Maharashtra",10872);cityList.add(city871);
		CityDB city872 =new CityDB("Sillod","Maharashtra",10873);cityList.add(city872);
		CityDB city873 =new CityDB("Sinnar","Maharashtra",10874);cityList.add(city873);
		CityDB city874 =new CityDB("Solapur","Maharashtra",10875);cityList.add(city874);
		CityDB city875 =new CityDB("Soyagaon","Maharashtra",10876);cityList.add(city875);
		CityDB city876 =new CityDB("Talegaon Dabhade","Maharashtra",10877);cityList.add(city876);
		CityDB city877 =new CityDB("Talode","Maharashtra",10878);cityList.add(city877);
		CityDB city878 =new CityDB("Tasgaon","Maharashtra",10879);cityList.add(city878);
		CityDB city879 =new CityDB("Tirora","Maharashtra",10880);cityList.add(city879);
		CityDB city880 =new CityDB("Tuljapur","Maharashtra",10881);cityList.add(city880);
		CityDB city881 =new CityDB("Tumsar","Maharashtra",10882);cityList.add(city881);
		CityDB city882 =new CityDB("Uran","Maharashtra",10883);cityList.add(city882);
		CityDB city883 =new CityDB("Uran Islampur","Maharashtra",10884);cityList.add(city883);
		CityDB city884 =new CityDB("Wadgaon Road","Maharashtra",10885);cityList.add(city884);
		CityDB city885 =new CityDB("Wai","Maharashtra",10886);cityList.add(city885);
		CityDB city886 =new CityDB("Wani","Maharashtra",10887);cityList.add(city886);
		CityDB city887 =new CityDB("Wardha","Maharashtra",10888);cityList.add(city887);
		CityDB city888 =new CityDB("Warora","Maharashtra",10889);cityList.add(city888);
		CityDB city889 =new CityDB("Warud","Maharashtra",10890);cityList.add(city889);
		CityDB city890 =new CityDB("Washim","Maharashtra",10891);cityList.add(city890);
		CityDB city891 =new CityDB("Yevla","Maharashtra",10892);cityList.add(city891);
		// Starts a tail of twelve Maharashtra names after Yevla, Uchgaon to Yawal, that breaks
		// alphabetical order. getCity's sort moves Uchgaon through Vita ahead of Wadgaon Road and
		// puts Yavatmal and Yawal just before Yevla, since v and w sort before v in the second
		// letter of Yevla is not the case: a sorts before e.
		CityDB city892 =new CityDB("Uchgaon","Maharashtra",10893);cityList.add(city892);
		CityDB city893 =new CityDB("Udgir","Maharashtra",10894);cityList.add(city893);
		CityDB city894 =new CityDB("Umarga","Maharashtra",10895);cityList.add(city894);
		CityDB city895 =new CityDB("Umarkhed","Maharashtra",10896);cityList.add(city895);
		CityDB city896 =new CityDB("Umred","Maharashtra",10897);cityList.add(city896);
		CityDB city897 =new CityDB("Vadgaon Kasba","Maharashtra",10898);cityList.add(city897);
		CityDB city898 =new CityDB("Vaijapur","Maharashtra",10899);cityList.add(city898);
		CityDB city899 =new CityDB("Vasai","Maharashtra",10900);cityList.add(city899);
		CityDB city900 =new CityDB("Virar","Maharashtra",10901);cityList.add(city900);
		CityDB city901 =new CityDB("Vita","Maharashtra",10902);cityList.add(city901);
		CityDB city902 =new CityDB("Yavatmal","Maharashtra",10903);cityList.add(city902);
		CityDB city903 =new CityDB("Yawal","Maharashtra",10904);cityList.add(city903);
		// Manipur, Meghalaya, Mizoram and Nagaland follow as short runs of five, four, four and
		// six rows, with integers 10905 to 10923 and no repeated names.
		CityDB city904 =new CityDB("Imphal","Manipur",10905);cityList.add(city904);
		CityDB city905 =new CityDB("Kakching","Manipur",10906);cityList.add(city905);
		CityDB city906 =new CityDB("Lilong","Manipur",10907);cityList.add(city906);
		CityDB city907 =new CityDB("Mayang Imphal","Manipur",10908);cityList.add(city907);
		CityDB city908 =new CityDB("Thoubal","Manipur",10909);cityList.add(city908);
		CityDB city909 =new CityDB("Jowai","Meghalaya",10910);cityList.add(city909);
		CityDB city910 =new CityDB("Nongstoin","Meghalaya",10911);cityList.add(city910);
		CityDB city911 =new CityDB("Shillong","Meghalaya",10912);cityList.add(city911);
		CityDB city912 =new CityDB("Tura","Meghalaya",10913);cityList.add(city912);
		CityDB city913 =new CityDB("Aizawl","Mizoram",10914);cityList.add(city913);
		CityDB city914 =new CityDB("Champhai","Mizoram",10915);cityList.add(city914);
		CityDB city915 =new CityDB("Lunglei","Mizoram",10916);cityList.add(city915);
		CityDB city916 =new CityDB("Saiha","Mizoram",10917);cityList.add(city916);
		CityDB city917 =new CityDB("Dimapur","Nagaland",10918);cityList.add(city917);
		CityDB city918 =new CityDB("Kohima","Nagaland",10919);cityList.add(city918);
		CityDB city919 =new CityDB("Mokokchung","Nagaland",10920);cityList.add(city919);
		CityDB city920 =new CityDB("Tuensang","Nagaland",10921);cityList.add(city920);
		CityDB city921 =new CityDB("Wokha","Nagaland",10922);cityList.add(city921);
		CityDB city922 =new CityDB("Zunheboto","Nagaland",10923);cityList.add(city922);
		// Orissa spans city923 to city979: 57 rows with integers 10924 to 10980. One repeated
		// name, Bargarh, leaves getCity with 56 entries.
		CityDB city923 =new CityDB("Anandapur","Orissa",10924);cityList.add(city923);
		CityDB city924 =new CityDB("Anugul","Orissa",10925);cityList.add(city924);
		// The extra tab before add is whitespace only; the entry is added to the list exactly like
		// its neighbours.
		CityDB city925 =new CityDB("Asika","Orissa",10926);	cityList.add(city925);
		CityDB city926 =new CityDB("Balangir","Orissa",10927);cityList.add(city926);
		CityDB city927 =new CityDB("Balasore","Orissa",10928);cityList.add(city927);
		CityDB city928 =new CityDB("Baleshwar","Orissa",10929);cityList.add(city928);
		CityDB city929 =new CityDB("Bamra","Orissa",10930);cityList.add(city929);
		CityDB city930 =new CityDB("Barbil","Orissa",10931);cityList.add(city930);
		CityDB city931 =new CityDB("Bargarh","Orissa",10932);cityList.add(city931);
		// Same strings as the entry above, with integer 10933. DISTINCT returns Bargarh once for
		// Orissa.
		CityDB city932 =new CityDB("Bargarh","Orissa",10933);cityList.add(city932);
		CityDB city933 =new CityDB("Baripada","Orissa",10934);cityList.add(city933);
		CityDB city934 =new CityDB("Basudebpur","Orissa",10935);cityList.add(city934);
		CityDB city935 =new CityDB("Belpahar","Orissa",10936);cityList.add(city935);
		CityDB city936 =new CityDB("Bhadrak","Orissa",10937);cityList.add(city936);
		CityDB city937 =new CityDB("Bhawanipatna","Orissa",10938);cityList.add(city937);
		CityDB city938 =new CityDB("Bhuban","Orissa",10939);cityList.add(city938);
		CityDB city939 =new CityDB("Bhubaneswar","Orissa",10940);cityList.add(city939);
		CityDB city940 =new CityDB("Biramitrapur","Orissa",10941);cityList.add(city940);
		CityDB city941 =new CityDB("Brahmapur","Orissa",10942);cityList.add(city941);
		CityDB city942 =new CityDB("Brajrajnagar","Orissa",10943);cityList.add(city942);
		CityDB city943 =new CityDB("Byasanagar","Orissa",10944);cityList.add(city943);
		CityDB city944 =new CityDB("Cuttack","Orissa",10945);cityList.add(city944);
		CityDB city945 =new CityDB("Debagarh","Orissa",10946);cityList.add(city945);
		CityDB city946 =new CityDB("Dhenkanal","Orissa",10947);cityList.add(city946);
		CityDB city947 =new CityDB("Gunupur","Orissa",10948);cityList.add(city947);
		CityDB city948 =new CityDB("Hinjilicut","Orissa",10949);cityList.add(city948);
		CityDB city949 =new CityDB("Jagatsinghapur","Orissa",10950);cityList.add(city949);
		CityDB city950 =new CityDB("Jajapur","Orissa",10951);cityList.add(city950);
		CityDB city951 =new CityDB("Jaleswar","Orissa",10952);cityList.add(city951);
		CityDB city952 =new CityDB("Jatani","Orissa",10953);cityList.add(city952);
		CityDB city953 =new CityDB("Jeypur","Orissa",10954);cityList.add(city953);
		CityDB city954 =new CityDB("Jharsuguda","Orissa",10955);cityList.add(city954);
		CityDB city955 =new CityDB("Joda","Orissa",10956);cityList.add(city955);
		CityDB city956 =new CityDB("Kantabanji","Orissa",10957);cityList.add(city956);
		CityDB city957 =new CityDB("Karanjia","Orissa",10958);cityList.add(city957);
		CityDB city958 =new CityDB("Kendrapara","Orissa",10959);cityList.add(city958);
		CityDB city959 =new CityDB("Kendujhar","Orissa",10960);cityList.add(city959);
		CityDB city960 =new CityDB("Khordha","Orissa",10961);cityList.add(city960);
		CityDB city961 =new CityDB("Koraput","Orissa",10962);cityList.add(city961);
		CityDB city962 =new CityDB("Malkangiri","Orissa",10963);cityList.add(city962);
		CityDB city963 =new CityDB("Nabarangapur","Orissa",10964);cityList.add(city963);
		CityDB city964 =new CityDB("Paradip","Orissa",10965);cityList.add(city964);
		CityDB city965 =new CityDB("Parlakhemundi","Orissa",10966);cityList.add(city965);
		CityDB city966 =new CityDB("Pattamundai","Orissa",10967);cityList.add(city966);
		CityDB city967 =new CityDB("Phulabani","Orissa",10968);cityList.add(city967);
		CityDB city968 =new CityDB("Puri","Orissa",10969);cityList.add(city968);
		CityDB city969 =new CityDB("Rairangpur","Orissa",10970);cityList.add(city969);
		CityDB city970 =new CityDB("Rajagangapur","Orissa",10971);cityList.add(city970);
		CityDB city971 =new CityDB("Raurkela","Orissa",10972);cityList.add(city971);
		CityDB city972 =new CityDB("Rayagada","Orissa",10973);cityList.add(city972);
		CityDB city973 =new CityDB("Sambalpur","Orissa",10974);cityList.add(city973);
		CityDB city974 =new CityDB("Soro","Orissa",10975);cityList.add(city974);
		CityDB city975 =new CityDB("Sunabeda","Orissa",10976);cityList.add(city975);
		CityDB city976 =new CityDB("Sundargarh","Orissa",10977);cityList.add(city976);
		CityDB city977 =new CityDB("Talcher","Orissa",10978);cityList.add(city977);
		CityDB city978 =new CityDB("Titlagarh","Orissa",10979);cityList.add(city978);
		CityDB city979 =new CityDB("Umarkote","Orissa",10980);cityList.add(city979);
		// Pondicherry has four rows. One of them uses the state text as its first string too, and
		// getCity for it returns Karaikal, Mahe, Pondicherry, Yanam.
		CityDB city980 =new CityDB("Karaikal","Pondicherry",10981);cityList.add(city980);
		CityDB city981 =new CityDB("Mahe","Pondicherry",10982);cityList.add(city981);
		CityDB city982 =new CityDB("Pondicherry","Pondicherry",10983);cityList.add(city982);
		CityDB city983 =new CityDB("Yanam","Pondicherry",10984);cityList.add(city983);
		// Punjab spans city984 to city1051: 68 rows with integers 10985 to 11052 and no repeated
		// names, so getCity returns 68 entries.
		CityDB city984 =new CityDB("Ahmedgarh","Punjab",10985);cityList.add(city984);
		CityDB city985 =new CityDB("Amritsar","Punjab",10986);cityList.add(city985);
		CityDB city986 =new CityDB("Barnala","Punjab",10987);cityList.add(city986);
		CityDB city987 =new CityDB("Batala","Punjab",10988);cityList.add(city987);
		CityDB city988 =new CityDB("Bathinda","Punjab",10989);cityList.add(city988);
		CityDB city989 =new CityDB("Bhagha Purana","Punjab",10990);cityList.add(city989);
		CityDB city990 =new CityDB("Budhlada","Punjab",10991);cityList.add(city990);
		CityDB city991 =new CityDB("Chandigarh","Punjab",10992);cityList.add(city991);
		CityDB city992 =new CityDB("Dasua","Punjab",10993);cityList.add(city992);
		CityDB city993 =new CityDB("Dhuri","Punjab",10994);cityList.add(city993);
		CityDB city994 =new CityDB("Dinanagar","Punjab",10995);cityList.add(city994);
		CityDB city995 =new CityDB("Faridkot","Punjab",10996);cityList.add(city995);
		CityDB city996 =new CityDB("Fazilka","Punjab",10997);cityList.add(city996);
		CityDB city997 =new CityDB("Firozpur","Punjab",10998);cityList.add(city997);
		// The trailing period is part of the value. Firozpur and Firozpur Cantt. are separate
		// strings, so both appear, with the shorter one first by the prefix rule.
		CityDB city998 =new CityDB("Firozpur Cantt.","Punjab",10999);cityList.add(city998);
		CityDB city999 =new CityDB("Giddarbaha","Punjab",11000);cityList.add(city999);
		CityDB city1000 =new CityDB("Gobindgarh","Punjab",11001);cityList.add(city1000);
		CityDB city1001 =new CityDB("Gurdaspur","Punjab",11002);cityList.add(city1001);
		CityDB city1002 =new CityDB("Hoshiarpur","Punjab",11003);cityList.add(city1002);
		CityDB city1003 =new CityDB("Jagraon","Punjab",11004);cityList.add(city1003);
		CityDB city1004 =new CityDB("Jaitu","Punjab",11005);cityList.add(city1004);
		CityDB city1005 =new CityDB("Jalalabad","Punjab",11006);cityList.add(city1005);
		CityDB city1006 =new CityDB("Jalandhar","Punjab",11007);cityList.add(city1006);
		CityDB city1007 =new CityDB("Jalandhar Cantt.","Punjab",11008);cityList.add(city1007);
		CityDB city1008 =new CityDB("Jandiala","Punjab",11009);cityList.add(city1008);
		CityDB city1009 =new CityDB("Kapurthala","Punjab",11010);cityList.add(city1009);
		CityDB city1010 =new CityDB("Karoran","Punjab",11011);cityList.add(city1010);
		CityDB city1011 =new CityDB("Kartarpur","Punjab",11012);cityList.add(city1011);
		CityDB city1012 =new CityDB("Khanna","Punjab",11013);cityList.add(city1012);
		CityDB city1013 =new CityDB("Kharar","Punjab",11014);cityList.add(city1013);
		CityDB city1014 =new CityDB("Kot Kapura","Punjab",11015);cityList.add(city1014);
		CityDB city1015 =new CityDB("Kurali","Punjab",11016);cityList.add(city1015);
		CityDB city1016 =new CityDB("Longowal","Punjab",11017);cityList.add(city1016);
		CityDB city1017 =new CityDB("Ludhiana","Punjab",11018);cityList.add(city1017);
		CityDB city1018 =new CityDB("Malerkotla","Punjab",11019);cityList.add(city1018);
		CityDB city1019 =new CityDB("Malout","Punjab",11020);cityList.add(city1019);
		// Mansa is seeded under Punjab and under Gujarat, so each of those state lists contains
		// one Mansa.
		CityDB city1020 =new CityDB("Mansa","Punjab",11021);cityList.add(city1020);
		CityDB city1021 =new CityDB("Maur","Punjab",11022);cityList.add(city1021);
		CityDB city1022 =new CityDB("Moga","Punjab",11023);cityList.add(city1022);
		CityDB city1023 =new CityDB("Mohali","Punjab",11024);cityList.add(city1023);
		CityDB city1024 =new CityDB("Morinda","Punjab",11025);cityList.add(city1024);
		CityDB city1025 =new CityDB("Mukerian","Punjab",11026);cityList.add(city1025);
		CityDB city1026 =new CityDB("Muktsar","Punjab",11027);cityList.add(city1026);
		CityDB city1027 =new CityDB("Nabha","Punjab",11028);cityList.add(city1027);
		CityDB city1028 =new CityDB("Nakodar","Punjab",11029);cityList.add(city1028);
		CityDB city1029 =new CityDB("Nangal","Punjab",11030);cityList.add(city1029);
		CityDB city1030 =new CityDB("Nawanshahr","Punjab",11031);cityList.add(city1030);
		CityDB city1031 =new CityDB("Pathankot","Punjab",11032);cityList.add(city1031);
		CityDB city1032 =new CityDB("Patiala","Punjab",11033);cityList.add(city1032);
		CityDB city1033 =new CityDB("Patran","Punjab",11034);cityList.add(city1033);
		CityDB city1034 =new CityDB("Patti","Punjab",11035);cityList.add(city1034);
		CityDB city1035 =new CityDB("Phagwara","Punjab",11036);cityList.add(city1035);
		CityDB city1036 =new CityDB("Phillaur","Punjab",11037);cityList.add(city1036);
		CityDB city1037 =new CityDB("Qadian","Punjab",11038);cityList.add(city1037);
		CityDB city1038 =new CityDB("Raikot","Punjab",11039);cityList.add(city1038);
		CityDB city1039 =new CityDB("Rajpura","Punjab",11040);cityList.add(city1039);
		CityDB city1040 =new CityDB("Rampura Phul","Punjab",11041);cityList.add(city1040);
		CityDB city1041 =new CityDB("Rupnagar","Punjab",11042);cityList.add(city1041);
		CityDB city1042 =new CityDB("Samana","Punjab",11043);cityList.add(city1042);
		CityDB city1043 =new CityDB("Sangrur","Punjab",11044);cityList.add(city1043);
		CityDB city1044 =new CityDB("Sirhind Fatehgarh Sahib","Punjab",11045);cityList.add(city1044);
		CityDB city1045 =new CityDB("Sujanpur","Punjab",11046);cityList.add(city1045);
		CityDB city1046 =new CityDB("Sunam","Punjab",11047);cityList.add(city1046);
		CityDB city1047 =new CityDB("Talwara","Punjab",11048);cityList.add(city1047);
		CityDB city1048 =new CityDB("Tarn Taran","Punjab",11049);cityList.add(city1048);
		CityDB city1049 =new CityDB("Urmar Tanda","Punjab",11050);cityList.add(city1049);
		CityDB city1050 =new CityDB("Zira","Punjab",11051);cityList.add(city1050);
		CityDB city1051 =new CityDB("Zirakpur","Punjab",11052);cityList.add(city1051);
		// Rajasthan spans city1052 to city1137: 86 rows with integers 11053 to 11138. It opens
		// with Bali and Banswara, out of order; sorted, the list starts Ajmer, Alwar, Bali,
		// Bandikui, Banswara, Baran. One repeated name, Shahpura, leaves 85 entries.
		CityDB city1052 =new CityDB("Bali","Rajasthan",11053);cityList.add(city1052);
		CityDB city1053 =new CityDB("Banswara","Rajasthan",11054);cityList.add(city1053);
		CityDB city1054 =new CityDB("Ajmer","Rajasthan",11055);cityList.add(city1054);
		CityDB city1055 =new CityDB("Alwar","Rajasthan",11056);cityList.add(city1055);
		CityDB city1056 =new CityDB("Bandikui","Rajasthan",11057);cityList.add(city1056);
		CityDB city1057 =new CityDB("Baran","Rajasthan",11058);cityList.add(city1057);
		CityDB city1058 =new CityDB("Barmer","Rajasthan",11059);cityList.add(city1058);
		CityDB city1059 =new CityDB("Bikaner","Rajasthan",11060);cityList.add(city1059);
		// Fatehpur is seeded under Rajasthan here and twice under Uttar Pradesh. The Uttar Pradesh
		// pair collapses to one entry, so each state list shows it once.
		CityDB city1060 =new CityDB("Fatehpur","Rajasthan",11061);cityList.add(city1060);
		CityDB city1061 =new CityDB("Jaipur","Rajasthan",11062);cityList.add(city1061);
		CityDB city1062 =new CityDB("Jaisalmer","Rajasthan",11063);cityList.add(city1062);
		CityDB city1063 =new CityDB("Jodhpur","Rajasthan",11064);cityList.add(city1063);
		CityDB city1064 =new CityDB("Kota","Rajasthan",11065);cityList.add(city1064);
		CityDB city1065 =new CityDB("Lachhmangarh","Rajasthan",11066);cityList.add(city1065);
		CityDB city1066 =new CityDB("Ladnu","Rajasthan",11067);cityList.add(city1066);
		CityDB city1067 =new CityDB("Lakheri","Rajasthan",11068);cityList.add(city1067);
		CityDB city1068 =new CityDB("Lalsot","Rajasthan",11069);cityList.add(city1068);
		CityDB city1069 =new CityDB("Losal","Rajasthan",11070);cityList.add(city1069);
		CityDB city1070 =new CityDB("Makrana","Rajasthan",11071);cityList.add(city1070);
		CityDB city1071 =new CityDB("Malpura","Rajasthan",11072);cityList.add(city1071);
		CityDB city1072 =new CityDB("Mandalgarh","Rajasthan",11073);cityList.add(city1072);
		CityDB city1073 =new CityDB("Mandawa","Rajasthan",11074);cityList.add(city1073);
		CityDB city1074 =new CityDB("Mangrol","Rajasthan",11075);cityList.add(city1074);
		CityDB city1075 =new CityDB("Merta City","Rajasthan",11076);cityList.add(city1075);
		CityDB city1076 =new CityDB("Mount Abu","Rajasthan",11077);cityList.add(city1076);
		CityDB city1077 =new CityDB("Nadbai","Rajasthan",11078);cityList.add(city1077);
		CityDB city1078 =new CityDB("Nagar","Rajasthan",11079);cityList.add(city1078);
		CityDB city1079 =new CityDB("Nagaur","Rajasthan",11080);cityList.add(city1079);
		CityDB city1080 =new CityDB("Nargund","Rajasthan",11081);cityList.add(city1080);
		CityDB city1081 =new CityDB("Nasirabad","Rajasthan",11082);cityList.add(city1081);
		CityDB city1082 =new CityDB("Nathdwara","Rajasthan",11083);cityList.add(city1082);
		CityDB city1083 =new CityDB("Navalgund","Rajasthan",11084);cityList.add(city1083);
		CityDB city1084 =new CityDB("Nawalgarh","Rajasthan",11085);cityList.add(city1084);
		CityDB city1085 =new CityDB("Neem-Ka-Thana","Rajasthan",11086);cityList.add(city1085);
		CityDB city1086 =new CityDB("Nelamangala","Rajasthan",11087);cityList.add(city1086);
		CityDB city1087 =new CityDB("Nimbahera","Rajasthan",11088);cityList.add(city1087);
		CityDB city1088 =new CityDB("Nipani","Rajasthan",11089);cityList.add(city1088);
		CityDB city1089 =new CityDB("Niwai","Rajasthan",11090);cityList.add(city1089);
		CityDB city1090 =new CityDB("Nohar","Rajasthan",11091);cityList.add(city1090);
		CityDB city1091 =new CityDB("Nokha","Rajasthan",11092);cityList.add(city1091);
		CityDB city1092 =new CityDB("Pali","Rajasthan",11093);cityList.add(city1092);
		CityDB city1093 =new CityDB("Phalodi","Rajasthan",11094);cityList.add(city1093);
		CityDB city1094 =new CityDB("Phulera","Rajasthan",11095);cityList.add(city1094);
		CityDB city1095 =new CityDB("Pilani","Rajasthan",11096);cityList.add(city1095);
		CityDB city1096 =new CityDB("Pilibanga","Rajasthan",11097);cityList.add(city1096);
		CityDB city1097 =new CityDB("Pindwara","Rajasthan",11098);cityList.add(city1097);
		CityDB city1098 =new CityDB("Pipar City","Rajasthan",11099);cityList.add(city1098);
		CityDB city1099 =new CityDB("Prantij","Rajasthan",11100);cityList.add(city1099);
		CityDB city1100 =new CityDB("Pratapgarh","Rajasthan",11101);cityList.add(city1100);
		CityDB city1101 =new CityDB("Raisinghnagar","Rajasthan",11102);cityList.add(city1101);
		CityDB city1102 =new CityDB("Rajakhera","Rajasthan",11103);cityList.add(city1102);
		CityDB city1103 =new CityDB("Rajaldesar","Rajasthan",11104);cityList.add(city1103);
		// The space before the parenthesis sorts below letters, and Rajg sorts ahead of Rajs at
		// the fourth character, so this value falls between Rajaldesar and Rajsamand in the
		// Rajasthan list.
		CityDB city1104 =new CityDB("Rajgarh (Alwar)","Rajasthan",11105);cityList.add(city1104);
		CityDB city1105 =new CityDB("Rajgarh (Churu","Rajasthan",11106);cityList.add(city1105);
		CityDB city1106 =new CityDB("Rajsamand","Rajasthan",11107);cityList.add(city1106);
		CityDB city1107 =new CityDB("Ramganj Mandi","Rajasthan",11108);cityList.add(city1107);
		CityDB city1108 =new CityDB("Ramngarh","Rajasthan",11109);cityList.add(city1108);

		CityDB city1109 =new CityDB("Ratangarh","Rajasthan",11110);cityList.add(city1109);
		CityDB city1110 =new CityDB("Rawatbhata","Rajasthan",11111);cityList.add(city1110);
		CityDB city1111 =new CityDB("Rawatsar","Rajasthan",11112);cityList.add(city1111);
		CityDB city1112 =new CityDB("Reengus","Rajasthan",11113);cityList.add(city1112);
		CityDB city1113 =new CityDB("Sadri","Rajasthan",11114);cityList.add(city1113);
		CityDB city1114 =new CityDB("Sadulshahar","Rajasthan",11115);cityList.add(city1114);
		CityDB city1115 =new CityDB("Sagwara","Rajasthan",11116);cityList.add(city1115);
		CityDB city1116 =new CityDB("Sambhar","Rajasthan",11117);cityList.add(city1116);
		CityDB city1117 =new CityDB("Sanchore","Rajasthan",11118);cityList.add(city1117);
		CityDB city1118 =new CityDB("Sangaria","Rajasthan",11119);cityList.add(city1118);
		CityDB city1119 =new CityDB("Sardarshahar","Rajasthan",11120);cityList.add(city1119);
		CityDB city1120 =new CityDB("Sawai Madhopur","Rajasthan",11121);cityList.add(city1120);
		CityDB city1121 =new CityDB("Shahpura","Rajasthan",11122);cityList.add(city1121);
		// Same strings as the entry above, with integer 11123. getCity for Rajasthan returns
		// Shahpura once.
		CityDB city1122 =new CityDB("Shahpura","Rajasthan",11123);cityList.add(city1122);
		CityDB city1123 =new CityDB("Sheoganj","Rajasthan",11124);cityList.add(city1123);
		CityDB city1124 =new CityDB("Sikar","Rajasthan",11125);cityList.add(city1124);
		CityDB city1125 =new CityDB("Sirohi","Rajasthan",11126);cityList.add(city1125);
		CityDB city1126 =new CityDB("Sojat","Rajasthan",11127);cityList.add(city1126);
		CityDB city1127 =new CityDB("Sri Madhopur","Rajasthan",11128);cityList.add(city1127);
		CityDB city1128 =new CityDB("Sujangarh","Rajasthan",11129);cityList.add(city1128);
		CityDB city1129 =new CityDB("Sumerpur","Rajasthan",11130);cityList.add(city1129);
		CityDB city1130 =new CityDB("Suratgarh","Rajasthan",11131);cityList.add(city1130);
		CityDB city1131 =new CityDB("Taranagar","Rajasthan",11132);cityList.add(city1131);
		CityDB city1132 =new CityDB("Todabhim","Rajasthan",11133);cityList.add(city1132);
		CityDB city1133 =new CityDB("Todaraisingh","Rajasthan",11134);cityList.add(city1133);
		CityDB city1134 =new CityDB("Tonk","Rajasthan",11135);cityList.add(city1134);
		CityDB city1135 =new CityDB("Udaipur","Rajasthan",11136);cityList.add(city1135);
		CityDB city1136 =new CityDB("Udaipurwati","Rajasthan",11137);cityList.add(city1136);
		CityDB city1137 =new CityDB("Vijainagar","Rajasthan",11138);cityList.add(city1137);
		// Sikkim has only this row, so getCity for it returns the single entry Gangtok.
		CityDB city1138 =new CityDB("Gangtok","Sikkim",11139);cityList.add(city1138);
		// This West Bengal row sits between the Sikkim and Tamil Nadu runs. getCity filters by
		// STATE, so it still joins the other West Bengal rows further down, and West Bengal has 50
		// rows in all.
		CityDB city1139 =new CityDB("Calcutta","West Bengal",11140);cityList.add(city1139);
		// Tamil Nadu spans city1140 to city1265, 126 rows with integers 11141 to 11266. Two more
		// rows near the end bring it to 128 rows, which give 123 distinct names.
		CityDB city1140 =new CityDB("Arakkonam","Tamil Nadu",11141);cityList.add(city1140);
		CityDB city1141 =new CityDB("Arcot","Tamil Nadu",11142);cityList.add(city1141);
		CityDB city1142 =new CityDB("Aruppukkottai","Tamil Nadu",11143);cityList.add(city1142);
		CityDB city1143 =new CityDB("Bhavani","Tamil Nadu",11144);cityList.add(city1143);
		CityDB city1144 =new CityDB("Chengalpattu","Tamil Nadu",11145);cityList.add(city1144);
		CityDB city1145 =new CityDB("Chennai","Tamil Nadu",11146);cityList.add(city1145);
		CityDB city1146 =new CityDB("Chinna salem","Tamil Nadu",11147);cityList.add(city1146);
		CityDB city1147 =new CityDB("Coimbatore","Tamil Nadu",11148);cityList.add(city1147);
		CityDB city1148 =new CityDB("Coonoor","Tamil Nadu",11149);cityList.add(city1148);
		CityDB city1149 =new CityDB("Cuddalore","Tamil Nadu",11150);cityList.add(city1149);
		CityDB city1150 =new CityDB("Dharmapuri","Tamil Nadu",11151);cityList.add(city1150);
		CityDB city1151 =new CityDB("Dindigul","Tamil Nadu",11152);cityList.add(city1151);
		CityDB city1152 =new CityDB("Erode","Tamil Nadu",11153);cityList.add(city1152);
		CityDB city1153 =new CityDB("Gudalur","Tamil Nadu",11154);cityList.add(city1153);
		CityDB city1154 =new CityDB("Gudalur","Tamil Nadu",11155);cityList.add(city1154);
		// The third row with these same strings, after 11155 and 11156. All three collapse into
		// one Gudalur entry.
		CityDB city1155 =new CityDB("Gudalur","Tamil Nadu",11156);cityList.add(city1155);
		CityDB city1156 =new CityDB("Kanchipuram","Tamil Nadu",11157);cityList.add(city1156);
		CityDB city1157 =new CityDB("Karaikudi","Tamil Nadu",11158);cityList.add(city1157);
		CityDB city1158 =new CityDB("Karungal","Tamil Nadu",11159);cityList.add(city1158);
		CityDB city1159 =new CityDB("Karur","Tamil Nadu",11160);cityList.add(city1159);
		CityDB city1160 =new CityDB("Kollankodu","Tamil Nadu",11161);cityList.add(city1160);
		CityDB city1161 =new CityDB("Lalgudi","Tamil Nadu",11162);cityList.add(city1161);
		CityDB city1162 =new CityDB("Madurai","Tamil Nadu",11163);cityList.add(city1162);
		CityDB city1163 =new CityDB("Nagapattinam","Tamil Nadu",11164);cityList.add(city1163);
		CityDB city1164 =new CityDB("Nagercoil","Tamil Nadu",11165);cityList.add(city1164);
		CityDB city1165 =new CityDB("Namagiripettai","Tamil Nadu",11166);cityList.add(city1165);
		CityDB city1166 =new CityDB("Namakkal","Tamil Nadu",11167);cityList.add(city1166);
		CityDB city1167 =new CityDB("Nandivaram-Guduvancheri","Tamil Nadu",11168);cityList.add(city1167);
		CityDB city1168 =new CityDB("Nanjikottai","Tamil Nadu",11169);cityList.add(city1168);
		CityDB city1169 =new CityDB("Natham","Tamil Nadu",11170);cityList.add(city1169);
		CityDB city1170 =new CityDB("Nellikuppam","Tamil Nadu",11171);cityList.add(city1170);
		CityDB city1171 =new CityDB("Neyveli","Tamil Nadu",11172);cityList.add(city1171);
		// The apostrophe and the space are part of the value. The apostrophe sorts below letters,
		// so this value comes before Oddanchatram in the Tamil Nadu list.
		CityDB city1172 =new CityDB("O' Valley","Tamil Nadu",11173);cityList.add(city1172);
		CityDB city1173 =new CityDB("Oddanchatram","Tamil Nadu",11174);cityList.add(city1173);
		// A period sorts below letters, so P.N.Patti sorts ahead of Pacode and every other name
		// that continues with a letter after the P.
		CityDB city1174 =new CityDB("P.N.Patti","Tamil Nadu",11175);cityList.add(city1174);
		CityDB city1175 =new CityDB("Pacode","Tamil Nadu",11176);cityList.add(city1175);
		CityDB city1176 =new CityDB("Padmanabhapuram","Tamil Nadu",11177);cityList.add(city1176);
		CityDB city1177 =new CityDB("Palani","Tamil Nadu",11178);cityList.add(city1177);
		CityDB city1178 =new CityDB("Palladam","Tamil Nadu",11179);cityList.add(city1178);
		CityDB city1179 =new CityDB("Pallapatti","Tamil Nadu",11180);cityList.add(city1179);
		CityDB city1180 =new CityDB("Pallikonda","Tamil Nadu",11181);cityList.add(city1180);
		CityDB city1181 =new CityDB("Panagudi","Tamil Nadu",11182);cityList.add(city1181);
		CityDB city1182 =new CityDB("Panruti","Tamil Nadu",11183);cityList.add(city1182);
		CityDB city1183 =new CityDB("Paramakudi","Tamil Nadu",11184);cityList.add(city1183);
		CityDB city1184 =new CityDB("Parangipettai","Tamil Nadu",11185);cityList.add(city1184);
		CityDB city1185 =new CityDB("Pattukkottai","Tamil Nadu",11186);cityList.add(city1185);
		CityDB city1186 =new CityDB("Perambalur","Tamil Nadu",11187);cityList.add(city1186);
		CityDB city1187 =new CityDB("Peravurani","Tamil Nadu",11188);cityList.add(city1187);
		CityDB city1188 =new CityDB("Periyakulam","Tamil Nadu",11189);cityList.add(city1188);
		CityDB city1189 =new CityDB("Periyasemur","Tamil Nadu",11190);cityList.add(city1189);
		CityDB city1190 =new CityDB("Pernampattu","Tamil Nadu",11191);cityList.add(city1190);
		CityDB city1191 =new CityDB("Pollachi","Tamil Nadu",11192);cityList.add(city1191);
		CityDB city1192 =new CityDB("Polur","Tamil Nadu",11193);cityList.add(city1192);
		CityDB city1193 =new CityDB("Ponneri","Tamil Nadu",11194);cityList.add(city1193);
		CityDB city1194 =new CityDB("Pudukkottai","Tamil Nadu",11195);cityList.add(city1194);
		CityDB city1195 =new CityDB("Pudupattinam","Tamil Nadu",11196);cityList.add(city1195);
		CityDB city1196 =new CityDB("Puliyankudi","Tamil Nadu",11197);cityList.add(city1196);
		CityDB city1197 =new CityDB("Punjaipugalur","Tamil Nadu",11198);cityList.add(city1197);
		CityDB city1198 =new CityDB("Rajapalayam","Tamil Nadu",11199);cityList.add(city1198);
		CityDB city1199 =new CityDB("Ramanathapuram","Tamil Nadu",11200);cityList.add(city1199);
		CityDB city1200 =new CityDB("Rameshwaram","Tamil Nadu",11201);cityList.add(city1200);
		CityDB city1201 =new CityDB("Rasipuram","Tamil Nadu",11202);cityList.add(city1201);
		CityDB city1202 =new CityDB("Salem","Tamil Nadu",11203);cityList.add(city1202);
		CityDB city1203 =new CityDB("Sankarankoil","Tamil Nadu",11204);cityList.add(city1203);
		CityDB city1204 =new CityDB("Sankari","Tamil Nadu",11205);cityList.add(city1204);
		CityDB city1205 =new CityDB("Sathyamangalam","Tamil Nadu",11206);cityList.add(city1205);
		CityDB city1206 =new CityDB("Sattur","Tamil Nadu",11207);cityList.add(city1206);
		CityDB city1207 =new CityDB("Shenkottai","Tamil Nadu",11208);cityList.add(city1207);
		CityDB city1208 =new CityDB("Sholavandan","Tamil Nadu",11209);cityList.add(city1208);
		CityDB city1209 =new CityDB("Sholingur","Tamil Nadu",11210);cityList.add(city1209);
		CityDB city1210 =new CityDB("Sirkali","Tamil Nadu",11211);cityList.add(city1210);
		CityDB city1211 =new CityDB("Sivaganga","Tamil Nadu",11212);cityList.add(city1211);
		CityDB city1212 =new CityDB("Sivagiri","Tamil Nadu",11213);cityList.add(city1212);
		CityDB city1213 =new CityDB("Sivakasi","Tamil Nadu",11214);cityList.add(city1213);
		CityDB city1214 =new CityDB("Srivilliputhur","Tamil Nadu",11215);cityList.add(city1214);
		CityDB city1215 =new CityDB("Surandai","Tamil Nadu",11216);cityList.add(city1215);
		CityDB city1216 =new CityDB("Suriyampalayam","Tamil Nadu",11217);cityList.add(city1216);
		CityDB city1217 =new CityDB("Tenkasi","Tamil Nadu",11218);cityList.add(city1217);
		CityDB city1218 =new CityDB("Thammampatti","Tamil Nadu",11219);cityList.add(city1218);
		CityDB city1219 =new CityDB("Thanjavur","Tamil Nadu",11220);cityList.add(city1219);
		CityDB city1220 =new CityDB("Tharamangalam","Tamil Nadu",11221);cityList.add(city1220);
		CityDB city1221 =new CityDB("Tharangambadi","Tamil Nadu",11222);cityList.add(city1221);
		CityDB city1222 =new CityDB("Theni Allinagaram","Tamil Nadu",11223);cityList.add(city1222);
		CityDB city1223 =new CityDB("Thirumangalam","Tamil Nadu",11224);cityList.add(city1223);
		CityDB city1224 =new CityDB("Thirunindravur","Tamil Nadu",11225);cityList.add(city1224);
		CityDB city1225 =new CityDB("Thiruparappu","Tamil Nadu",11226);cityList.add(city1225);
		CityDB city1226 =new CityDB("Thirupuvanam","Tamil Nadu",11227);cityList.add(city1226);
		CityDB city1227 =new CityDB("Thiruthuraipoondi","Tamil Nadu",11228);cityList.add(city1227);
		CityDB city1228 =new CityDB("Thiruvallur","Tamil Nadu",11229);cityList.add(city1228);
		CityDB city1229 =new CityDB("Thiruvarur","Tamil Nadu",11230);cityList.add(city1229);
		CityDB city1230 =new CityDB("Thoothukudi","Tamil Nadu",11231);cityList.add(city1230);
		CityDB city1231 =new CityDB("Thuraiyur","Tamil Nadu",11232);cityList.add(city1231);
		CityDB city1232 =new CityDB("Tindivanam","Tamil Nadu",11233);cityList.add(city1232);
		CityDB city1233 =new CityDB("Tiruchendur","Tamil Nadu",11234);cityList.add(city1233);
		CityDB city1234 =new CityDB("Tiruchengode","Tamil Nadu",11235);cityList.add(city1234);
		CityDB city1235 =new CityDB("Tiruchirappalli","Tamil Nadu",11236);cityList.add(city1235);
		CityDB city1236 =new CityDB("Tirukalukundram","Tamil Nadu",11237);cityList.add(city1236);
		CityDB city1237 =new CityDB("Tirukkoyilur","Tamil Nadu",11238);cityList.add(city1237);
		CityDB city1238 =new CityDB("Tirunelveli","Tamil Nadu",11239);cityList.add(city1238);
		CityDB city1239 =new CityDB("Tirupathur","Tamil Nadu",11240);cityList.add(city1239);
		// Same strings as the entry above, with integer 11241. DISTINCT returns Tirupathur once
		// for Tamil Nadu.
		CityDB city1240 =new CityDB("Tirupathur","Tamil Nadu",11241);cityList.add(city1240);
		CityDB city1241 =new CityDB("Tiruppur","Tamil Nadu",11242);cityList.add(city1241);
		CityDB city1242 =new CityDB("Tiruttani","Tamil Nadu",11243);cityList.add(city1242);
		CityDB city1243 =new CityDB("Tiruvannamalai","Tamil Nadu",11244);cityList.add(city1243);
		CityDB city1244 =new CityDB("Tiruvethipuram","Tamil Nadu",11245);cityList.add(city1244);
		CityDB city1245 =new CityDB("Tittakudi","Tamil Nadu",11246);cityList.add(city1245);
		CityDB city1246 =new CityDB("Udhagamandalam","Tamil Nadu",11247);cityList.add(city1246);
		CityDB city1247 =new CityDB("Udumalaipettai","Tamil Nadu",11248);cityList.add(city1247);
		CityDB city1248 =new CityDB("Unnamalaikadai","Tamil Nadu",11249);cityList.add(city1248);
		CityDB city1249 =new CityDB("Usilampatti","Tamil Nadu",11250);cityList.add(city1249);
		CityDB city1250 =new CityDB("Uthamapalayam","Tamil Nadu",11251);cityList.add(city1250);
		CityDB city1251 =new CityDB("Uthiramerur","Tamil Nadu",11252);cityList.add(city1251);
		CityDB city1252 =new CityDB("Vadakkuvalliyur","Tamil Nadu",11253);cityList.add(city1252);
		CityDB city1253 =new CityDB("Vadalur","Tamil Nadu",11254);cityList.add(city1253);
		CityDB city1254 =new CityDB("Vadipatti","Tamil Nadu",11255);cityList.add(city1254);
		CityDB city1255 =new CityDB("Valparai","Tamil Nadu",11256);cityList.add(city1255);
		CityDB city1256 =new CityDB("Vandavasi","Tamil Nadu",11257);cityList.add(city1256);
		CityDB city1257 =new CityDB("Vaniyambadi","Tamil Nadu",11258);cityList.add(city1257);
		CityDB city1258 =new CityDB("Vedaranyam","Tamil Nadu",11259);cityList.add(city1258);
		CityDB city1259 =new CityDB("Vellakoil","Tamil Nadu",11260);cityList.add(city1259);
		CityDB city1260 =new CityDB("Vellore","Tamil Nadu",11261);cityList.add(city1260);
		CityDB city1261 =new CityDB("Vikramasingapuram","Tamil Nadu",11262);cityList.add(city1261);
		CityDB city1262 =new CityDB("Viluppuram","Tamil Nadu",11263);cityList.add(city1262);
		CityDB city1263 =new CityDB("Virudhachalam","Tamil Nadu",11264);cityList.add(city1263);
		CityDB city1264 =new CityDB("Virudhunagar","Tamil Nadu",11265);cityList.add(city1264);
		CityDB city1265 =new CityDB("Viswanatham","Tamil Nadu",11266);cityList.add(city1265);
		// Tripura has nine rows, 11267 to 11275. Pratapgarh and Udaipur in it are also seeded
		// under Rajasthan, so each of those names appears in both state lists.
		CityDB city1266 =new CityDB("Agartala","Tripura",11267);cityList.add(city1266);
		CityDB city1267 =new CityDB("Badharghat","Tripura",11268);cityList.add(city1267);
		CityDB city1268 =new CityDB("Dharmanagar","Tripura",11269);cityList.add(city1268);
		CityDB city1269 =new CityDB("Indranagar","Tripura",11270);cityList.add(city1269);
		CityDB city1270 =new CityDB("Jogendranagar","Tripura",11271);cityList.add(city1270);
		CityDB city1271 =new CityDB("Kailasahar","Tripura",11272);cityList.add(city1271);
		CityDB city1272 =new CityDB("Khowai","Tripura",11273);cityList.add(city1272);
		CityDB city1273 =new CityDB("Pratapgarh","Tripura",11274);cityList.add(city1273);
		CityDB city1274 =new CityDB("Udaipur","Tripura",11275);cityList.add(city1274);
		// Uttar Pradesh spans city1275 to city1402, 128 rows with integers 11276 to 11403, plus
		// one more row after the Uttarakhand run: 129 in all. Two repeated names, Fatehpur and
		// Tanda, leave 127 entries.
		CityDB city1275 =new CityDB("Achhnera","Uttar Pradesh",11276);cityList.add(city1275);
		CityDB city1276 =new CityDB("Adari","Uttar Pradesh",11277);cityList.add(city1276);
		CityDB city1277 =new CityDB("Agra","Uttar Pradesh",11278);cityList.add(city1277);
		CityDB city1278 =new CityDB("Aligarh","Uttar Pradesh",11279);cityList.add(city1278);
		CityDB city1279 =new CityDB("Allahabad","Uttar Pradesh",11280);cityList.add(city1279);
		CityDB city1280 =new CityDB("Amroha","Uttar Pradesh",11281);cityList.add(city1280);
		CityDB city1281 =new CityDB("Azamgarh","Uttar Pradesh",11282);cityList.add(city1281);
		CityDB city1282 =new CityDB("Bahraich","Uttar Pradesh",11283);cityList.add(city1282);
		CityDB city1283 =new CityDB("Ballia","Uttar Pradesh",11284);cityList.add(city1283);
		CityDB city1284 =new CityDB("Balrampur","Uttar Pradesh",11285);cityList.add(city1284);
		CityDB city1285 =new CityDB("Banda","Uttar Pradesh",11286);cityList.add(city1285);
		CityDB city1286 =new CityDB("Bareilly","Uttar Pradesh",11287);cityList.add(city1286);
		CityDB city1287 =new CityDB("Chandausi","Uttar Pradesh",11288);cityList.add(city1287);
		CityDB city1288 =new CityDB("Dadri","Uttar Pradesh",11289);cityList.add(city1288);
		CityDB city1289 =new CityDB("Deoria","Uttar Pradesh",11290);cityList.add(city1289);
		CityDB city1290 =new CityDB("Etawah","Uttar Pradesh",11291);cityList.add(city1290);
		CityDB city1291 =new CityDB("Fatehabad","Uttar Pradesh",11292);cityList.add(city1291);
		CityDB city1292 =new CityDB("Fatehpur","Uttar Pradesh",11293);cityList.add(city1292);
		// Same strings as the entry above, with integer 11294. DISTINCT returns one Fatehpur for
		// Uttar Pradesh.
		CityDB city1293 =new CityDB("Fatehpur","Uttar Pradesh",11294);cityList.add(city1293);
		CityDB city1294 =new CityDB("Greater Noida","Uttar Pradesh",11295);cityList.add(city1294);
		// Hamirpur is also seeded under Himachal Pradesh, Kota under Karnataka and Rajasthan, and
		// Lalganj under Bihar. These rows reach the Uttar Pradesh list only through its STATE
		// filter.
		CityDB city1295 =new CityDB("Hamirpur","Uttar Pradesh",11296);cityList.add(city1295);
		CityDB city1296 =new CityDB("Hardoi","Uttar Pradesh",11297);cityList.add(city1296);
		CityDB city1297 =new CityDB("Jajmau","Uttar Pradesh",11298);cityList.add(city1297);
		CityDB city1298 =new CityDB("Jaunpur","Uttar Pradesh",11299);cityList.add(city1298);
		CityDB city1299 =new CityDB("Jhansi","Uttar Pradesh",11300);cityList.add(city1299);
		CityDB city1300 =new CityDB("Kalpi","Uttar Pradesh",11301);cityList.add(city1300);
		CityDB city1301 =new CityDB("Kanpur","Uttar Pradesh",11302);cityList.add(city1301);
		CityDB city1302 =new CityDB("Kota","Uttar Pradesh",11303);cityList.add(city1302);
		CityDB city1303 =new CityDB("Laharpur","Uttar Pradesh",11304);cityList.add(city1303);
		CityDB city1304 =new CityDB("Lakhimpur","Uttar Pradesh",11305);cityList.add(city1304);
		CityDB city1305 =new CityDB("Lal Gopalganj Nindaura","Uttar Pradesh",11306);cityList.add(city1305);
		CityDB city1306 =new CityDB("Lalganj","Uttar Pradesh",11307);cityList.add(city1306);
		CityDB city1307 =new CityDB("Lalitpur","Uttar Pradesh",11308);cityList.add(city1307);
		CityDB city1308 =new CityDB("Lar","Uttar Pradesh",11309);cityList.add(city1308);
		CityDB city1309 =new CityDB("Loni","Uttar Pradesh",11310);cityList.add(city1309);
		CityDB city1310 =new CityDB("Lucknow","Uttar Pradesh",11311);cityList.add(city1310);
		CityDB city1311 =new CityDB("Mathura","Uttar Pradesh",11312);cityList.add(city1311);
		CityDB city1312 =new CityDB("Meerut","Uttar Pradesh",11313);cityList.add(city1312);
		CityDB city1313 =new CityDB("Modinagar","Uttar Pradesh",11314);cityList.add(city1313);
		CityDB city1314 =new CityDB("Muradnagar","Uttar Pradesh",11315);cityList.add(city1314);
		CityDB city1315 =new CityDB("Nagina","Uttar Pradesh",11316);cityList.add(city1315);
		CityDB city1316 =new CityDB("Najibabad","Uttar Pradesh",11317);cityList.add(city1316);
		CityDB city1317 =new CityDB("Nakur","Uttar Pradesh",11318);cityList.add(city1317);
		CityDB city1318 =new CityDB("Nanpara","Uttar Pradesh",11319);cityList.add(city1318);
		CityDB city1319 =new CityDB("Naraura","Uttar Pradesh",11320);cityList.add(city1319);
		CityDB city1320 =new CityDB("Naugawan Sadat","Uttar Pradesh",11321);cityList.add(city1320);
		CityDB city1321 =new CityDB("Nautanwa","Uttar Pradesh",11322);cityList.add(city1321);
		CityDB city1322 =new CityDB("Nawabganj","Uttar Pradesh",11323);cityList.add(city1322);
		CityDB city1323 =new CityDB("Nehtaur","Uttar Pradesh",11324);cityList.add(city1323);
		// Uppercase letters sort before lowercase ones under a character-code comparison: O is 79
		// and a is 97, so NOIDA sorts ahead of Nagina and every other N name in this state. A
		// case-insensitive comparison would place it between Nehtaur and Noorpur instead.
		CityDB city1324 =new CityDB("NOIDA","Uttar Pradesh",11325);cityList.add(city1324);
		CityDB city1325 =new CityDB("Noorpur","Uttar Pradesh",11326);cityList.add(city1325);
		CityDB city1326 =new CityDB("Obra","Uttar Pradesh",11327);cityList.add(city1326);
		CityDB city1327 =new CityDB("Orai","Uttar Pradesh",11328);cityList.add(city1327);
		CityDB city1328 =new CityDB("Padrauna","Uttar Pradesh",11329);cityList.add(city1328);
		CityDB city1329 =new CityDB("Palia Kalan","Uttar Pradesh",11330);cityList.add(city1329);
		CityDB city1330 =new CityDB("Parasi","Uttar Pradesh",11331);cityList.add(city1330);
		CityDB city1331 =new CityDB("Phulpur","Uttar Pradesh",11332);cityList.add(city1331);
		CityDB city1332 =new CityDB("Pihani","Uttar Pradesh",11333);cityList.add(city1332);
		CityDB city1333 =new CityDB("Pilibhit","Uttar Pradesh",11334);cityList.add(city1333);
		CityDB city1334 =new CityDB("Pilkhuwa","Uttar Pradesh",11335);cityList.add(city1334);
		CityDB city1335 =new CityDB("Powayan","Uttar Pradesh",11336);cityList.add(city1335);
		CityDB city1336 =new CityDB("Pukhrayan","Uttar Pradesh",11337);cityList.add(city1336);
		CityDB city1337 =new CityDB("Puranpur","Uttar Pradesh",11338);cityList.add(city1337);
		CityDB city1338 =new CityDB("Purquazi","Uttar Pradesh",11339);cityList.add(city1338);
		CityDB city1339 =new CityDB("Purwa","Uttar Pradesh",11340);cityList.add(city1339);
		CityDB city1340 =new CityDB("Rae Bareli","Uttar Pradesh",11341);cityList.add(city1340);
		CityDB city1341 =new CityDB("Rampur","Uttar Pradesh",11342);cityList.add(city1341);
		CityDB city1342 =new CityDB("Rampur Maniharan","Uttar Pradesh",11343);cityList.add(city1342);
		CityDB city1343 =new CityDB("Rasra","Uttar Pradesh",11344);cityList.add(city1343);
		CityDB city1344 =new CityDB("Rath","Uttar Pradesh",11345);cityList.add(city1344);
		CityDB city1345 =new CityDB("Renukoot","Uttar Pradesh",11346);cityList.add(city1345);
		CityDB city1346 =new CityDB("Reoti","Uttar Pradesh",11347);cityList.add(city1346);
		CityDB city1347 =new CityDB("Robertsganj","Uttar Pradesh",11348);cityList.add(city1347);
		CityDB city1348 =new CityDB("Rudauli","Uttar Pradesh",11349);cityList.add(city1348);
		CityDB city1349 =new CityDB("Rudrapur","Uttar Pradesh",11350);cityList.add(city1349);
		CityDB city1350 =new CityDB("Sadabad","Uttar Pradesh",11351);cityList.add(city1350);
		CityDB city1351 =new CityDB("Safipur","Uttar Pradesh",11352);cityList.add(city1351);
		CityDB city1352 =new CityDB("Saharanpur","Uttar Pradesh",11353);cityList.add(city1352);
		CityDB city1353 =new CityDB("Sahaspur","Uttar Pradesh",11354);cityList.add(city1353);
		CityDB city1354 =new CityDB("Sahaswan","Uttar Pradesh",11355);cityList.add(city1354);
		CityDB city1355 =new CityDB("Sahawar","Uttar Pradesh",11356);cityList.add(city1355);
		CityDB city1356 =new CityDB("Sahjanwa","Uttar Pradesh",11357);cityList.add(city1356);
		// The comma and the district name are part of this one value. Shahabad, Hardoi and
		// Shahabad, Rampur below differ after the comma, so DISTINCT keeps both, and both sort
		// after Shahabad without a comma where that exists in the same state.
		CityDB city1357 =new CityDB("Saidpur, Ghazipur","Uttar Pradesh",11358);cityList.add(city1357);
		CityDB city1358 =new CityDB("Sambhal","Uttar Pradesh",11359);cityList.add(city1358);
		CityDB city1359 =new CityDB("Samdhan","Uttar Pradesh",11360);cityList.add(city1359);
		CityDB city1360 =new CityDB("Samthar","Uttar Pradesh",11361);cityList.add(city1360);
		CityDB city1361 =new CityDB("Sandi","Uttar Pradesh",11362);cityList.add(city1361);
		CityDB city1362 =new CityDB("Sandila","Uttar Pradesh",11363);cityList.add(city1362);
		CityDB city1363 =new CityDB("Sardhana","Uttar Pradesh",11364);cityList.add(city1363);
		CityDB city1364 =new CityDB("Seohara","Uttar Pradesh",11365);cityList.add(city1364);
		CityDB city1365 =new CityDB("Shahabad, Hardoi","Uttar Pradesh",11366);cityList.add(city1365);
		CityDB city1366 =new CityDB("Shahabad, Rampur","Uttar Pradesh",11367);cityList.add(city1366);
		CityDB city1367 =new CityDB("Shahganj","Uttar Pradesh",11368);cityList.add(city1367);
		CityDB city1368 =new CityDB("Shahjahanpur","Uttar Pradesh",11369);cityList.add(city1368);
		CityDB city1369 =new CityDB("Shamli","Uttar Pradesh",11370);cityList.add(city1369);
		CityDB city1370 =new CityDB("Shamsabad, Agra","Uttar Pradesh",11371);cityList.add(city1370);
		CityDB city1371 =new CityDB("Shamsabad, Farrukhabad","Uttar Pradesh",11372);cityList.add(city1371);
		CityDB city1372 =new CityDB("Sherkot","Uttar Pradesh",11373);cityList.add(city1372);
		CityDB city1373 =new CityDB("Shikarpur, Bulandshahr","Uttar Pradesh",11374);cityList.add(city1373);
		CityDB city1374 =new CityDB("Shikohabad","Uttar Pradesh",11375);cityList.add(city1374);
		CityDB city1375 =new CityDB("Shishgarh","Uttar Pradesh",11376);cityList.add(city1375);
		CityDB city1376 =new CityDB("Siana","Uttar Pradesh",11377);cityList.add(city1376);
		CityDB city1377 =new CityDB("Sikanderpur","Uttar Pradesh",11378);cityList.add(city1377);
		CityDB city1378 =new CityDB("Sikandra Rao","Uttar Pradesh",11379);cityList.add(city1378);
		CityDB city1379 =new CityDB("Sikandrabad","Uttar Pradesh",11380);cityList.add(city1379);
		CityDB city1380 =new CityDB("Sirsaganj","Uttar Pradesh",11381);cityList.add(city1380);
		CityDB city1381 =new CityDB("Sirsi","Uttar Pradesh",11382);cityList.add(city1381);
		CityDB city1382 =new CityDB("Sitapur","Uttar Pradesh",11383);cityList.add(city1382);
		CityDB city1383 =new CityDB("Soron","Uttar Pradesh",11384);cityList.add(city1383);
		CityDB city1384 =new CityDB("Suar","Uttar Pradesh",11385);cityList.add(city1384);
		CityDB city1385 =new CityDB("Sultanpur","Uttar Pradesh",11386);cityList.add(city1385);
		CityDB city1386 =new CityDB("Sumerpur","Uttar Pradesh",11387);cityList.add(city1386);
		CityDB city1387 =new CityDB("Tanda","Uttar Pradesh",11388);cityList.add(city1387);
		// Same strings as the entry above, with integer 11389. getCity for Uttar Pradesh returns
		// Tanda once.
		CityDB city1388 =new CityDB("Tanda","Uttar Pradesh",11389);cityList.add(city1388);
		CityDB city1389 =new CityDB("Tetri Bazar","Uttar Pradesh",11390);cityList.add(city1389);
		CityDB city1390 =new CityDB("Thakurdwara","Uttar Pradesh",11391);cityList.add(city1390);
		CityDB city1391 =new CityDB("Thana Bhawan","Uttar Pradesh",11392);cityList.add(city1391);
		CityDB city1392 =new CityDB("Tilhar","Uttar Pradesh",11393);cityList.add(city1392);
		CityDB city1393 =new CityDB("Tirwaganj","Uttar Pradesh",11394);cityList.add(city1393);
		CityDB city1394 =new CityDB("Tulsipur","Uttar Pradesh",11395);cityList.add(city1394);
		CityDB city1395 =new CityDB("Tundla","Uttar Pradesh",11396);cityList.add(city1395);
		CityDB city1396 =new CityDB("Unnao","Uttar Pradesh",11397);cityList.add(city1396);
		CityDB city1397 =new CityDB("Utraula","Uttar Pradesh",11398);cityList.add(city1397);
		CityDB city1398 =new CityDB("Varanasi","Uttar Pradesh",11399);cityList.add(city1398);
		CityDB city1399 =new CityDB("Vrindavan","Uttar Pradesh",11400);cityList.add(city1399);
		CityDB city1400 =new CityDB("Warhapur","Uttar Pradesh",11401);cityList.add(city1400);
		CityDB city1401 =new CityDB("Zaidpur","Uttar Pradesh",11402);cityList.add(city1401);
		CityDB city1402 =new CityDB("Zamania","Uttar Pradesh",11403);cityList.add(city1402);
		// Uttarakhand spans city1403 to city1424: 22 rows with integers 11404 to 11425 and no
		// repeated names. Chamba, Ramnagar and Rudrapur in this run are also seeded under other
		// states.
		CityDB city1403 =new CityDB("Almora","Uttarakhand",11404);cityList.add(city1403);
		CityDB city1404 =new CityDB("Bazpur","Uttarakhand",11405);cityList.add(city1404);
		CityDB city1405 =new CityDB("Chamba","Uttarakhand",11406);cityList.add(city1405);
		CityDB city1406 =new CityDB("Dehradun","Uttarakhand",11407);cityList.add(city1406);
		CityDB city1407 =new CityDB("Haldwani","Uttarakhand",11408);cityList.add(city1407);
		CityDB city1408 =new CityDB("Haridwar","Uttarakhand",11409);cityList.add(city1408);
		CityDB city1409 =new CityDB("Jaspur","Uttarakhand",11410);cityList.add(city1409);
		CityDB city1410 =new CityDB("Kashipur","Uttarakhand",11411);cityList.add(city1410);
		// The only name starting with a lowercase letter. Under a character-code comparison,
		// lowercase k sorts after every uppercase letter, so kichha ends the Uttarakhand list
		// after Tehri; a case-insensitive comparison would place it between Kashipur and Kotdwara.
		CityDB city1411 =new CityDB("kichha","Uttarakhand",11412);cityList.add(city1411);
		CityDB city1412 =new CityDB("Kotdwara","Uttarakhand",11413);cityList.add(city1412);
		CityDB city1413 =new CityDB("Manglaur","Uttarakhand",11414);cityList.add(city1413);
		CityDB city1414 =new CityDB("Mussoorie","Uttarakhand",11415);cityList.add(city1414);
		CityDB city1415 =new CityDB("Nagla","Uttarakhand",11416);cityList.add(city1415);
		CityDB city1416 =new CityDB("Nainital","Uttarakhand",11417);cityList.add(city1416);
		CityDB city1417 =new CityDB("Pauri","Uttarakhand",11418);cityList.add(city1417);
		CityDB city1418 =new CityDB("Pithoragarh","Uttarakhand",11419);cityList.add(city1418);
		CityDB city1419 =new CityDB("Ramnagar","Uttarakhand",11420);cityList.add(city1419);
		CityDB city1420 =new CityDB("Rishikesh","Uttarakhand",11421);cityList.add(city1420);
		CityDB city1421 =new CityDB("Roorkee","Uttarakhand",11422);cityList.add(city1421);
		CityDB city1422 =new CityDB("Rudrapur","Uttarakhand",11423);cityList.add(city1422);
		CityDB city1423 =new CityDB("Sitarganj","Uttarakhand",11424);cityList.add(city1423);
		CityDB city1424 =new CityDB("Tehri","Uttarakhand",11425);cityList.add(city1424);
		// This Uttar Pradesh row follows the Uttarakhand run. The STATE filter places it in the
		// Uttar Pradesh list, where the sort files it among the M names.
		CityDB city1425 =new CityDB("Muzaffarnagar","Uttar Pradesh",11426);cityList.add(city1425);
		// The West Bengal run spans city1426 to city1474: 49 rows with integers 11427 to 11475.
		// With the earlier row, getCity for West Bengal returns 50 names, and Adra, Purulia is a
		// different value from Purulia further down.
		CityDB city1426 =new CityDB("Adra, Purulia","West Bengal",11427);cityList.add(city1426);
		CityDB city1427 =new CityDB("Alipurduar","West Bengal",11428);cityList.add(city1427);
		CityDB city1428 =new CityDB("Arambagh","West Bengal",11429);cityList.add(city1428);
		CityDB city1429 =new CityDB("Asansol","West Bengal",11430);cityList.add(city1429);
		CityDB city1430 =new CityDB("Baharampur","West Bengal",11431);cityList.add(city1430);
		CityDB city1431 =new CityDB("Bally","West Bengal",11432);cityList.add(city1431);
		CityDB city1432 =new CityDB("Balurghat","West Bengal",11433);cityList.add(city1432);
		CityDB city1433 =new CityDB("Bankura","West Bengal",11434);cityList.add(city1433);
		CityDB city1434 =new CityDB("Barakar","West Bengal",11435);cityList.add(city1434);
		CityDB city1435 =new CityDB("Barasat","West Bengal",11436);cityList.add(city1435);
		CityDB city1436 =new CityDB("Bardhaman","West Bengal",11437);cityList.add(city1436);
		CityDB city1437 =new CityDB("Bidhan Nagar","West Bengal",11438);cityList.add(city1437);
		CityDB city1438 =new CityDB("Chinsura","West Bengal",11439);cityList.add(city1438);
		CityDB city1439 =new CityDB("Contai","West Bengal",11440);cityList.add(city1439);
		CityDB city1440 =new CityDB("Cooch Behar","West Bengal",11441);cityList.add(city1440);
		CityDB city1441 =new CityDB("Darjeeling","West Bengal",11442);cityList.add(city1441);
		// Durgapur, Islampur and Kharagpur in this run share first strings with rows under
		// Maharashtra or Bihar, yet each state list holds exactly one of each.
		CityDB city1442 =new CityDB("Durgapur","West Bengal",11443);cityList.add(city1442);
		CityDB city1443 =new CityDB("Haldia","West Bengal",11444);cityList.add(city1443);
		CityDB city1444 =new CityDB("Howrah","West Bengal",11445);cityList.add(city1444);
		CityDB city1445 =new CityDB("Islampur","West Bengal",11446);cityList.add(city1445);
		CityDB city1446 =new CityDB("Jhargram","West Bengal",11447);cityList.add(city1446);
		CityDB city1447 =new CityDB("Kharagpur","West Bengal",11448);cityList.add(city1447);
		CityDB city1448 =new CityDB("Kolkata","West Bengal",11449);cityList.add(city1448);
		CityDB city1449 =new CityDB("Mainaguri","West Bengal",11450);cityList.add(city1449);
		CityDB city1450 =new CityDB("Mal","West Bengal",11451);cityList.add(city1450);
		CityDB city1451 =new CityDB("Mathabhanga","West Bengal",11452);cityList.add(city1451);
		CityDB city1452 =new CityDB("Medinipur","West Bengal",11453);cityList.add(city1452);
		CityDB city1453 =new CityDB("Memari","West Bengal",11454);cityList.add(city1453);
		CityDB city1454 =new CityDB("Monoharpur","West Bengal",11455);cityList.add(city1454);
		CityDB city1455 =new CityDB("Murshidabad","West Bengal",11456);cityList.add(city1455);
		CityDB city1456 =new CityDB("Nabadwip","West Bengal",11457);cityList.add(city1456);
		CityDB city1457 =new CityDB("Naihati","West Bengal",11458);cityList.add(city1457);
		CityDB city1458 =new CityDB("Panchla","West Bengal",11459);cityList.add(city1458);
		CityDB city1459 =new CityDB("Pandua","West Bengal",11460);cityList.add(city1459);
		CityDB city1460 =new CityDB("Paschim Punropara","West Bengal",11461);cityList.add(city1460);
		CityDB city1461 =new CityDB("Purulia","West Bengal",11462);cityList.add(city1461);
		CityDB city1462 =new CityDB("Raghunathpur","West Bengal",11463);cityList.add(city1462);
		CityDB city1463 =new CityDB("Raiganj","West Bengal",11464);cityList.add(city1463);
		CityDB city1464 =new CityDB("Rampurhat","West Bengal",11465);cityList.add(city1464);
		CityDB city1465 =new CityDB("Ranaghat","West Bengal",11466);cityList.add(city1465);
		CityDB city1466 =new CityDB("Sainthia","West Bengal",11467);cityList.add(city1466);
		CityDB city1467 =new CityDB("Santipur","West Bengal",11468);cityList.add(city1467);
		CityDB city1468 =new CityDB("Siliguri","West Bengal",11469);cityList.add(city1468);
		CityDB city1469 =new CityDB("Sonamukhi","West Bengal",11470);cityList.add(city1469);
		CityDB city1470 =new CityDB("Srirampore","West Bengal",11471);cityList.add(city1470);
		CityDB city1471 =new CityDB("Suri","West Bengal",11472);cityList.add(city1471);
		CityDB city1472 =new CityDB("Taki","West Bengal",11473);cityList.add(city1472);
		CityDB city1473 =new CityDB("Tamluk","West Bengal",11474);cityList.add(city1473);
		CityDB city1474 =new CityDB("Tarakeswar","West Bengal",11475);cityList.add(city1474);
		// These four Karnataka rows, 11476 to 11479, come after the West Bengal run. Sorting files
		// them among the earlier Karnataka names, so Chikmagalur lands between Chamrajnagar and
		// Chintamani.
		CityDB city1475 =new CityDB("Chikmagalur","Karnataka",11476);cityList.add(city1475);
		CityDB city1476 =new CityDB("Davanagere","Karnataka",11477);cityList.add(city1476);
		CityDB city1477 =new CityDB("Dharwad","Karnataka",11478);cityList.add(city1477);
		CityDB city1478 =new CityDB("Gadag","Karnataka",11479);cityList.add(city1478);
		// Repeats strings already seeded with 11146, now carrying 11480. The Coimbatore row below
		// repeats 11148 as 11481. DISTINCT returns each name once for Tamil Nadu.
		CityDB city1479 =new CityDB("Chennai","Tamil Nadu",11480);cityList.add(city1479);
		CityDB city1480 =new CityDB("Coimbatore","Tamil Nadu",11481);cityList.add(city1480);
		// Starts the run whose state text is the lowercase word unknown: 101 rows, city1481 to
		// city1581, with integers 11482 to 11582. getState treats it as an ordinary value that
		// sorts last, and getCity with exactly unknown returns these 101 names.
		CityDB city1481 =new CityDB("Barrackpur","unknown",11482);cityList.add(city1481);
		CityDB city1482 =new CityDB("Barwani","unknown",11483);cityList.add(city1482);
		CityDB city1483 =new CityDB("Basna","unknown",11484);cityList.add(city1483);
		CityDB city1484 =new CityDB("Bawal","unknown",11485);cityList.add(city1484);
		CityDB city1485 =new CityDB("Beawar","unknown",11486);cityList.add(city1485);
		CityDB city1486 =new CityDB("Berhampur","unknown",11487);cityList.add(city1486);
		CityDB city1487 =new CityDB("Bhajanpura","unknown",11488);cityList.add(city1487);
		CityDB city1488 =new CityDB("Bhandara","unknown",11489);cityList.add(city1488);
		CityDB city1489 =new CityDB("Bharatpur","unknown",11490);cityList.add(city1489);
		CityDB city1490 =new CityDB("Bharthana","unknown",11491);cityList.add(city1490);
		CityDB city1491 =new CityDB("Bhilai","unknown",11492);cityList.add(city1491);
		CityDB city1492 =new CityDB("Bhilwara","unknown",11493);cityList.add(city1492);
		CityDB city1493 =new CityDB("Bhinmal","unknown",11494);cityList.add(city1493);
		CityDB city1494 =new CityDB("Bhiwandi","unknown",11495);cityList.add(city1494);
		CityDB city1495 =new CityDB("Bhusawal","unknown",11496);cityList.add(city1495);
		CityDB city1496 =new CityDB("Bidar","unknown",11497);cityList.add(city1496);
		CityDB city1497 =new CityDB("Bijnaur","unknown",11498);cityList.add(city1497);
		CityDB city1498 =new CityDB("Bilara","unknown",11499);cityList.add(city1498);
		CityDB city1499 =new CityDB("Budaun","unknown",11500);cityList.add(city1499);
		CityDB city1500 =new CityDB("Bulandshahr","unknown",11501);cityList.add(city1500);
		CityDB city1501 =new CityDB("Burla","unknown",11502);cityList.add(city1501);
		CityDB city1502 =new CityDB("Chakeri","unknown",11503);cityList.add(city1502);
		CityDB city1503 =new CityDB("Champawat","unknown",11504);cityList.add(city1503);
		CityDB city1504 =new CityDB("Chandil","unknown",11505);cityList.add(city1504);
		CityDB city1505 =new CityDB("Chandrapur","unknown",11506);cityList.add(city1505);
		CityDB city1506 =new CityDB("Chapirevula","unknown",11507);cityList.add(city1506);
		CityDB city1507 =new CityDB("Charkhari","unknown",11508);cityList.add(city1507);
		// Charkhi Dadri is also seeded under Haryana, Devgarh under Maharashtra and Kanpur under
		// Uttar Pradesh. A call for unknown returns these rows and none of the others.
		CityDB city1508 =new CityDB("Charkhi Dadri","unknown",11509);cityList.add(city1508);
		CityDB city1509 =new CityDB("Chhindwara","unknown",11510);cityList.add(city1509);
		CityDB city1510 =new CityDB("Chiplun","unknown",11511);cityList.add(city1510);
		CityDB city1511 =new CityDB("Chitrakoot","unknown",11512);cityList.add(city1511);
		CityDB city1512 =new CityDB("Churu","unknown",11513);cityList.add(city1512);
		CityDB city1513 =new CityDB("Dalkhola","unknown",11514);cityList.add(city1513);
		CityDB city1514 =new CityDB("Damoh","unknown",11515);cityList.add(city1514);
		CityDB city1515 =new CityDB("Daund","unknown",11516);cityList.add(city1515);
		CityDB city1516 =new CityDB("Dehgam","unknown",11517);cityList.add(city1516);
		CityDB city1517 =new CityDB("Devgarh","unknown",11518);cityList.add(city1517);
		CityDB city1518 =new CityDB("Dhulian","unknown",11519);cityList.add(city1518);
		CityDB city1519 =new CityDB("Dumdum","unknown",11520);cityList.add(city1519);
		// The digit is part of the stored value. Under a character-code comparison, digits sort
		// below letters.
		CityDB city1520 =new CityDB("Dwarka1","unknown",11521);cityList.add(city1520);
		CityDB city1521 =new CityDB("Etah","unknown",11522);cityList.add(city1521);
		CityDB city1522 =new CityDB("Faizabad","unknown",11523);cityList.add(city1522);
		CityDB city1523 =new CityDB("Falna","unknown",11524);cityList.add(city1523);
		CityDB city1524 =new CityDB("Farrukhabad","unknown",11525);cityList.add(city1524);
		CityDB city1525 =new CityDB("Fatehgarh","unknown",11526);cityList.add(city1525);
		CityDB city1526 =new CityDB("Fatehpur Chaurasi","unknown",11527);cityList.add(city1526);
		CityDB city1527 =new CityDB("Fatehpur Sikri","unknown",11528);cityList.add(city1527);
		CityDB city1528 =new CityDB("Firozabad","unknown",11529);cityList.add(city1528);
		CityDB city1529 =new CityDB("Gadchiroli","unknown",11530);cityList.add(city1529);
		CityDB city1530 =new CityDB("Gandhidham","unknown",11531);cityList.add(city1530);
		CityDB city1531 =new CityDB("Ganjam","unknown",11532);cityList.add(city1531);
		CityDB city1532 =new CityDB("Ghatampur","unknown",11533);cityList.add(city1532);
		CityDB city1533 =new CityDB("Ghatanji","unknown",11534);cityList.add(city1533);
		CityDB city1534 =new CityDB("Ghaziabad","unknown",11535);cityList.add(city1534);
		CityDB city1535 =new CityDB("Ghazipur","unknown",11536);cityList.add(city1535);
		CityDB city1536 =new CityDB("Goa Velha","unknown",11537);cityList.add(city1536);
		CityDB city1537 =new CityDB("Gokak","unknown",11538);cityList.add(city1537);
		CityDB city1538 =new CityDB("Gondiya","unknown",11539);cityList.add(city1538);
		CityDB city1539 =new CityDB("Gorakhpur","unknown",11540);cityList.add(city1539);
		CityDB city1540 =new CityDB("Guna","unknown",11541);cityList.add(city1540);
		CityDB city1541 =new CityDB("Hanumangarh","unknown",11542);cityList.add(city1541);
		CityDB city1542 =new CityDB("Harda","unknown",11543);cityList.add(city1542);
		CityDB city1543 =new CityDB("Harsawa","unknown",11544);cityList.add(city1543);
		CityDB city1544 =new CityDB("Hastinapur","unknown",11545);cityList.add(city1544);
		CityDB city1545 =new CityDB("Hathras","unknown",11546);cityList.add(city1545);
		CityDB city1546 =new CityDB("Jagadhri","unknown",11547);cityList.add(city1546);
		CityDB city1547 =new CityDB("Jais","unknown",11548);cityList.add(city1547);
		CityDB city1548 =new CityDB("Jaitaran","unknown",11549);cityList.add(city1548);
		CityDB city1549 =new CityDB("Jalgaon","unknown",11550);cityList.add(city1549);
		CityDB city1550 =new CityDB("Jalore","unknown",11551);cityList.add(city1550);
		CityDB city1551 =new CityDB("Jhabua","unknown",11552);cityList.add(city1551);
		CityDB city1552 =new CityDB("Jhalawar","unknown",11553);cityList.add(city1552);
		CityDB city1553 =new CityDB("Jhunjhunu","unknown",11554);cityList.add(city1553);
		CityDB city1554 =new CityDB("Junnar","unknown",11555);cityList.add(city1554);
		CityDB city1555 =new CityDB("Kailaras","unknown",11556);cityList.add(city1555);
		CityDB city1556 =new CityDB("Kalburgi","unknown",11557);cityList.add(city1556);
		CityDB city1557 =new CityDB("Kalimpong","unknown",11558);cityList.add(city1557);
		CityDB city1558 =new CityDB("Kamthi","unknown",11559);cityList.add(city1558);
		CityDB city1559 =new CityDB("Kanpur","unknown",11560);cityList.add(city1559);
		CityDB city1560 =new CityDB("Karad","unknown",11561);cityList.add(city1560);
		CityDB city1561 =new CityDB("Keylong","unknown",11562);cityList.add(city1561);
		CityDB city1562 =new CityDB("Kheri","unknown",11563);cityList.add(city1562);
		CityDB city1563 =new CityDB("Khurai","unknown",11564);cityList.add(city1563);
		CityDB city1564 =new CityDB("Kodad","unknown",11565);cityList.add(city1564);
		CityDB city1565 =new CityDB("Konnagar","unknown",11566);cityList.add(city1565);
		CityDB city1566 =new CityDB("Krishnanagar","unknown",11567);cityList.add(city1566);
		CityDB city1567 =new CityDB("Kuchinda","unknown",11568);cityList.add(city1567);
		CityDB city1568 =new CityDB("Madhyamgram","unknown",11569);cityList.add(city1568);
		CityDB city1569 =new CityDB("Mahabaleswar","unknown",11570);cityList.add(city1569);
		CityDB city1570 =new CityDB("Mahoba","unknown",11571);cityList.add(city1570);
		CityDB city1571 =new CityDB("Mahwa","unknown",11572);cityList.add(city1571);
		CityDB city1572 =new CityDB("Manesar","unknown",11573);cityList.add(city1572);
		CityDB city1573 =new CityDB("Mangalagiri","unknown",11574);cityList.add(city1573);
		CityDB city1574 =new CityDB("Mira-Bhayandar","unknown",11575);cityList.add(city1574);
		CityDB city1575 =new CityDB("Mirzapur","unknown",11576);cityList.add(city1575);
		CityDB city1576 =new CityDB("Mithapur","unknown",11577);cityList.add(city1576);
		CityDB city1577 =new CityDB("Mohania","unknown",11578);cityList.add(city1577);
		CityDB city1578 =new CityDB("Mokama","unknown",11579);cityList.add(city1578);
		CityDB city1579 =new CityDB("Moradabad","unknown",11580);cityList.add(city1579);
		CityDB city1580 =new CityDB("Mukatsar","unknown",11581);cityList.add(city1580);
		// The last entry, at position 1581, carries 11582 = 10001 + 1581. The list now holds 1582
		// objects, and nothing has been written to the database yet.
		CityDB city1581 =new CityDB("Nagalapuram","unknown",11582);cityList.add(city1581);
	
		// Hands the whole list to the DAO in one call, which is the only point where this method
		// touches the database. A failure surfaces as an unchecked RuntimeException, and the count
		// that create returns is not used.
		cityInfoDao.create(cityList);
	}
	
	
	
}
