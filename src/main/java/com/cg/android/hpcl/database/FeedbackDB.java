/*
 * Holds one feedback entry as an ORMLite-mapped row. The row has contact details, a remark, six
 * float ratings, outlet descriptors, five RO_Q answers, an image path and a sync flag. The class
 * has no @DatabaseTable annotation, so ORMLite derives the table name from the class itself. The
 * eleven-argument constructor fills the contact, remark and rating fields and marks the entry
 * unsynced. The outlet fields, the RO_Q fields and the image path are set only through their
 * setters.
 */
package com.cg.android.hpcl.database;

import com.j256.ormlite.field.DatabaseField;

public class FeedbackDB {
    /**
     * Assigned by the database on insert, and 0 on new objects until then.
     */
    @DatabaseField(columnName = "ID", generatedId = true)
    private int id;
    /**
     * Integer key stored in OUTLATEID, set by the full constructor together with the string
     * placeID.
     */
    @DatabaseField(columnName = "OUTLATEID")
    private int outlateId;


    @DatabaseField(columnName = "PLACE_ID")
    private String placeID;

    @DatabaseField(columnName = "CONTACT_NUM")
    private String contactNum;

    @DatabaseField(columnName = "EMAIL_ID")
    private String emailId;

    @DatabaseField(columnName = "REMARK")
    private String remark;

    /**
     * This is a boxed Boolean, so it is null on objects made by the no-arg constructor until
     * something sets it. The full constructor sets it to false. getIsSync/setIsSync and
     * getSync/setSync both read and write this same field.
     */
    @DatabaseField(columnName = "IS_SYNC")
    private Boolean isSync;

    /**
     * The six rating fields are primitive floats and default to 0 when not supplied. Nothing in
     * this class limits their range.
     */
    @DatabaseField(columnName = "SERVICE_QUALITY_RATE")
    private float rateServiceQuality;

    @DatabaseField(columnName = "QUICK_FILL_RATE")
    private float rateQuickFill;

    @DatabaseField(columnName = "AMBIENCE_RATE")
    private float rateAmbience;

    @DatabaseField(columnName = "WASHROOM_FACILLITY_RATE")
    private float rateWashroom;

    @DatabaseField(columnName = "QUALITY_QANTITY_RATE")
    private float rateQualityQuantity;

    @DatabaseField(columnName = "OVERALL_RATE")
    private float rateOverall;



    /**
     * No constructor touches the fields from here down to imgPath, so they stay null until their
     * setters are called.
     */
    @DatabaseField(columnName = "RO_CODE")
    private String roCode;
    @DatabaseField(columnName = "OUTLET_NAME")
    private String outletName;
    @DatabaseField(columnName = "OUTLET_CITY")
    private String outletCity;
    @DatabaseField(columnName = "OUTLET_STATE_CODE")
    private String outletStateCode;
    @DatabaseField(columnName = "PIN_CODE")
    private String pinCode;
    @DatabaseField(columnName = "CATEGORY")
    private String category;
    @DatabaseField(columnName = "RO_Q1")
    private String roQ1;
    @DatabaseField(columnName = "RO_Q2")
    private String roQ2;
    @DatabaseField(columnName = "RO_Q3")
    private String roQ3;
    @DatabaseField(columnName = "RO_Q4")
    private String roQ4;
    @DatabaseField(columnName = "RO_Q5")
    private String roQ5;
    /**
     * Stores only a path string; the row holds no image data.
     */
    @DatabaseField(columnName = "IMAGE_PATH")
    private String imgPath;

    /**
     * ORMLite needs this constructor to create instances when it reads rows. It leaves isSync null
     * and every other field at its Java default.
     */
    public FeedbackDB() {

    }

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public Boolean getIsSync() {
        return isSync;
    }

    public void setIsSync(Boolean isSync) {
        this.isSync = isSync;
    }

    public String getContactNum() {
        return contactNum;
    }

    public void setContactNum(String contactNum) {
        this.contactNum = contactNum;
    }

    public String getEmailId() {
        return emailId;
    }

    public void setEmailId(String emailId) {
        this.emailId = emailId;
    }

    public String getRemark() {
        return remark;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }

    public float getRateServiceQuality() {
        return rateServiceQuality;
    }

    public void setRateServiceQuality(float rateServiceQuality) {
        this.rateServiceQuality = rateServiceQuality;
    }

    public float getRateQuickFill() {
        return rateQuickFill;
    }

    public void setRateQuickFill(float rateQuickFill) {
        this.rateQuickFill = rateQuickFill;
    }

    public float getRateAmbience() {
        return rateAmbience;
    }

    public void setRateAmbience(float rateAmbience) {
        this.rateAmbience = rateAmbience;
    }

    public float getRateWashroom() {
        return rateWashroom;
    }

    public void setRateWashroom(float rateWashroom) {
        this.rateWashroom = rateWashroom;
    }

    public float getRateQualityQuantity() {
        return rateQualityQuantity;
    }

    public void setRateQualityQuantity(float rateQualityQuantity) {
        this.rateQualityQuantity = rateQualityQuantity;
    }

    public float getRateOverall() {
        return rateOverall;
    }

    public void setRateOverall(float rateOverall) {
        this.rateOverall = rateOverall;
    }

    public int getOutlateId() {
        return outlateId;
    }

    public void setOutlateId(int outlateId) {
        this.outlateId = outlateId;
    }

    public String getPlaceID() {
        return placeID;
    }

    public void setPlaceID(String placeID) {
        this.placeID = placeID;
    }

    /**
     * A second accessor pair for isSync. A value written through either pair is seen by both.
     */
    public Boolean getSync() {
        return isSync;
    }

    public void setSync(Boolean sync) {
        isSync = sync;
    }

    public String getRoCode() {
        return roCode;
    }

    public void setRoCode(String roCode) {
        this.roCode = roCode;
    }

    public String getOutletName() {
        return outletName;
    }

    public void setOutletName(String outletName) {
        this.outletName = outletName;
    }

    public String getOutletCity() {
        return outletCity;
    }

    public void setOutletCity(String outletCity) {
        this.outletCity = outletCity;
    }

    public String getOutletStateCode() {
        return outletStateCode;
    }

    public void setOutletStateCode(String outletStateCode) {
        this.outletStateCode = outletStateCode;
    }

    public String getPinCode() {
        return pinCode;
    }

    public void setPinCode(String pinCode) {
        this.pinCode = pinCode;
    }

    public String getCategory() {
        return category;
    }

    public void setCategory(String category) {
        this.category = category;
    }

    public String getRoQ1() {
        return roQ1;
    }

    public void setRoQ1(String roQ1) {
        this.roQ1 = roQ1;
    }

    public String getRoQ2() {
        return roQ2;
    }

    public void setRoQ2(String roQ2) {
        this.roQ2 = roQ2;
    }

    public String getRoQ3() {
        return roQ3;
    }

    public void setRoQ3(String roQ3) {
        this.roQ3 = roQ3;
    }

    public String getRoQ4() {
        return roQ4;
    }

    public void setRoQ4(String roQ4) {
        this.roQ4 = roQ4;
    }

    public String getRoQ5() {
        return roQ5;
    }

    public void setRoQ5(String roQ5) {
        this.roQ5 = roQ5;
    }

    public String getImgPath() {
        return imgPath;
    }

    public void setImgPath(String imgPath) {
        this.imgPath = imgPath;
    }

    /**
     * Takes placeId as the second argument and the six ratings last, in the same order as the
     * rating fields above. id is left for the database to assign. isSync is always set to false,
     * so every entry built this way starts unsynced.
     */
    public FeedbackDB(int outlateId, String placeId, String contactNum, String emailId,
                      String remark, float rateServiceQuality, float rateQuickFill, float rateAmbience,
                      float rateWashroom, float rateQualityQuantity, float rateOverall) {

        this.outlateId = outlateId;
        this.placeID = placeId;
        this.contactNum = contactNum;
        this.emailId = emailId;
        this.remark = remark;
        this.isSync = false;
        this.rateServiceQuality = rateServiceQuality;
        this.rateQuickFill = rateQuickFill;
        this.rateAmbience = rateAmbience;
        this.rateWashroom = rateWashroom;
        this.rateQualityQuantity = rateQualityQuantity;
        this.rateOverall = rateOverall;

    }

}
