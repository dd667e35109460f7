/*
 * Stores the text for cashless payment options, one row per point, tagged with a type and a
 * language value, and rebuilds the rows into one object per type. Rows go in through
 * insertCashlessEntityList or insertCashlessEntity. getCashlessEntityListByType reads the rows of
 * one type for the language held in default shared preferences.
 * getCashlessEntityWithAllPointByType folds those rows into a single object whose allPoints holds
 * each row's point, and getAllCashlessTypes repeats that for a fixed set of five types. Database
 * errors are printed and swallowed and show up only as null or placeholder results.
 */
package com.cg.android.hpcl.database;

import android.content.Context;
import android.content.SharedPreferences;
import android.database.SQLException;
import android.preference.PreferenceManager;

import com.cg.android.hpcl.utils.CgUtils;
import com.j256.ormlite.dao.RuntimeExceptionDao;
import com.j256.ormlite.field.DatabaseField;
import com.j256.ormlite.stmt.QueryBuilder;
import com.j256.ormlite.stmt.Where;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

public class CashlessDB {

    @DatabaseField(generatedId = true, columnName = "ID")
    private int id;
    @DatabaseField(columnName = "CASHLESS_TYPE")
    private int cashlessType;

    @DatabaseField(columnName = "CASHLESS_ICON")
    private int cashlessIcon;

    @DatabaseField(columnName = "CASHLESS_DES")
    private String cashlessDes;

    @DatabaseField(columnName = "CASHLESS_TIP")
    private String cashlessTip;

    @DatabaseField(columnName = "CASHLESS_SUB_TEXT")
    private String cashlessSubText;

    @DatabaseField(columnName = "CASHLESS_POINTS")
    private String cashlessPoint;

    /**
     * Compared with the "SELECTED LANGUAGE" preference when reading, so each language value needs
     * its own set of rows.
     */
    @DatabaseField(columnName = "IS_HINDI")
    private int isHindi;

    public CashlessDB() {
    }

    public CashlessDB(int cashlessType, int cashlessIcon, String cashlessDes, String cashlessTip, String cashlessSubText, String cashlessPoint, int isHindi) {
        this.cashlessType = cashlessType;
        this.cashlessIcon = cashlessIcon;
        this.cashlessDes = cashlessDes;
        this.cashlessTip = cashlessTip;
        this.cashlessSubText = cashlessSubText;
        this.cashlessPoint = cashlessPoint;
        this.isHindi = isHindi;
    }

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public int getCashlessType() {
        return cashlessType;
    }

    public void setCashlessType(int cashlessType) {
        this.cashlessType = cashlessType;
    }

    public int getCashlessIcon() {
        return cashlessIcon;
    }

    public void setCashlessIcon(int cashlessIcon) {
        this.cashlessIcon = cashlessIcon;
    }

    public String getCashlessDes() {
        return cashlessDes;
    }

    public void setCashlessDes(String cashlessDes) {
        this.cashlessDes = cashlessDes;
    }

    public String getCashlessTip() {
        return cashlessTip;
    }

    public void setCashlessTip(String cashlessTip) {
        this.cashlessTip = cashlessTip;
    }

    public String getCashlessSubText() {
        return cashlessSubText;
    }

    public void setCashlessSubText(String cashlessSubText) {
        this.cashlessSubText = cashlessSubText;
    }

    public String getCashlessPoint() {
        return cashlessPoint;
    }

    public void setCashlessPoint(String cashlessPoint) {
        this.cashlessPoint = cashlessPoint;
    }

    /**
     * Not annotated, so it is never stored; getCashlessEntityWithAllPointByType fills it only in
     * memory.
     */
    List<String> allPoints = new ArrayList<>();

    public List<String> getAllPoints() {
        return allPoints;
    }

    public void setAllPoints(List<String> allPoints) {
        this.allPoints = allPoints;
    }


    /**
     * Plain create inside one batch, so every call adds new rows, even for entries already stored.
     */
    public static void insertCashlessEntityList(final Context context, final List<CashlessDB> list) {
        try {
            final RuntimeExceptionDao<CashlessDB, Integer> cashlessDao = CgUtils.getHelper(context).getCashlessDao();
            cashlessDao.callBatchTasks(new Callable<Void>() {
                @Override
                public Void call() throws Exception {
                    for (CashlessDB entity : list) {
                        cashlessDao.create(entity);

                    }
                    return null;
                }
            });

        } catch (SQLException e) {
            e.printStackTrace();

        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public static void insertCashlessEntity(final Context context, final CashlessDB cashlessDB) {
        try {
            final RuntimeExceptionDao<CashlessDB, Integer> cashlessDao = CgUtils.getHelper(context).getCashlessDao();
            cashlessDao.create(cashlessDB);

        } catch (SQLException e) {
            e.printStackTrace();

        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Matches both the type and the language value from preferences, using 0 when the preference
     * is unset. It sorts by ID ascending so points keep their insertion order, and returns null if
     * anything fails.
     */
    public static List<CashlessDB> getCashlessEntityListByType(final Context context, int cashlessType) {
        List<CashlessDB> cashlessDBList = null;
        try {
            final SharedPreferences sharedPreferences = PreferenceManager.getDefaultSharedPreferences(context);
            final RuntimeExceptionDao<CashlessDB, Integer> cashlessDao = CgUtils.getHelper(context).getCashlessDao();
            QueryBuilder<CashlessDB, Integer> queryBuilder = cashlessDao.queryBuilder();
            Where<CashlessDB, Integer> where = queryBuilder.where();
            where.and(where.eq("CASHLESS_TYPE", cashlessType), where.eq("IS_HINDI", sharedPreferences.getInt("SELECTED LANGUAGE",0)));

          // Logs the generated SQL before the query runs.
          CgUtils.showLog("Query **",queryBuilder.prepareStatementString());
            cashlessDBList = queryBuilder.orderBy("ID",true).query();

        } catch (Exception e) {
            e.printStackTrace();
        }
        return cashlessDBList;
    }

    /**
     * Takes the lowest-ID row as the result and appends the point of every row, its own included,
     * to its allPoints: rows 4, 7 and 9 with points A, B and C give row 4 with [A, B, C]. With no
     * rows or a failed query, a fresh object with type 0 and an empty list comes back instead of
     * null.
     */
    public static CashlessDB getCashlessEntityWithAllPointByType(final Context context, int cashlessType) {
        CashlessDB cashlessDB = new CashlessDB();
        List<String> point = new ArrayList<>();


        List<CashlessDB> cashlessDBList = getCashlessEntityListByType(context, cashlessType);
        if (cashlessDBList != null && cashlessDBList.size() != 0) {
            cashlessDB = cashlessDBList.get(0);
            for (CashlessDB db : cashlessDBList){
                cashlessDB.allPoints.add(db.getCashlessPoint());
            }

        }
        return cashlessDB;
    }


    /**
     * Always returns five entries in this order, one per type, with placeholder objects for types
     * that have no rows.
     */
    public static List<CashlessDB> getAllCashlessTypes(final Context context) {
        CashlessDB cashlessDB;
        List<CashlessDB> cashlessDBList = new ArrayList<>();
        List<Integer> type = new ArrayList<>();
        type.add(CgUtils.CASHLESS_ADHAR);
        type.add(CgUtils.CASHLESS_CARDS);
        type.add(CgUtils.CASHLESS_E_WALLET);
        type.add(CgUtils.CASHLESS_UPI);
        type.add(CgUtils.CASHLESS_USSD);

        for (int i = 0; i < type.size(); i++) {
            cashlessDB = new CashlessDB();
            cashlessDB = getCashlessEntityWithAllPointByType(context, type.get(i));
            cashlessDBList.add(cashlessDB);
        }
        return cashlessDBList;


    }

    public static String TAB = CashlessDB.class.getSimpleName();


}
