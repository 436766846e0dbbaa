/*
 * Holds one contact row: its database ID, name, first letter and phone number. It reports type 2
 * so the list code treats it as a contact rather than a header. Equality and hashing use only the
 * ID, so two models with the same ID but different names count as one in sets such as the
 * adapter's selection. Parcel writing and reading use one fixed field order.
 */
package com.privevia.assemble.contact;

import android.os.Parcel;
import android.os.Parcelable;

import java.io.Serializable;
import java.util.Objects;

public class ContactModel implements ContactWrapperModel, Parcelable, Serializable {

    /**
     * 联系人数据库主键
     */
    private int mContactId;
    /**
     * 联系人姓名
     */
    private String mContactName;
    /**
     * 拼音
     */
    private String mFirstLetter;
    /**
     * 电话号码
     */
    private String mNumber;

    public ContactModel() {
    }

    public ContactModel(int contactId, String contactName, String firstLetter, String number) {
        mContactId = contactId;
        mContactName = contactName;
        mFirstLetter = firstLetter;
        mNumber = number;
    }

    /**
     * Reads the fields in exactly the order writeToParcel writes them; changing one side without
     * the other mixes up the fields.
     */
    protected ContactModel(Parcel in) {
        mContactId = in.readInt();
        mContactName = in.readString();
        mFirstLetter = in.readString();
        mNumber = in.readString();
    }

    public int getContactId() {
        return mContactId;
    }

    public void setContactId(int contactId) {
        mContactId = contactId;
    }

    /**
     * 获取电话号码
     */
    public String getNumber(){
        return mNumber;
    }

    public void setNumber(String number){
        mNumber = number;
    }

    public String getContactName() {
        return mContactName;
    }

    public void setContactName(String contactName) {
        mContactName = contactName;
    }

    public String getFirstLetter() {
        return mFirstLetter;
    }

    public void setFirstLetter(String firstLetter) {
        mFirstLetter = firstLetter;
    }

    @Override
    public String toString() {
        return "ContactModel{" +
                "mContactId=" + mContactId +
                ", mContactName='" + mContactName + '\'' +
                ", mFirstLetter='" + mFirstLetter + '\'' +
                ", mNumber='" + mNumber + '\'' +
                '}';
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;
        ContactModel that = (ContactModel) o;
        return mContactId == that.mContactId;
    }

    @Override
    public int hashCode() {
        // Hashes only the ID, matching equals, so hash-based sets group models the same way equals
        // does.
        return Objects.hash(mContactId);
    }

    public static final Creator<ContactModel> CREATOR = new Creator<ContactModel>() {
        @Override
        public ContactModel createFromParcel(Parcel in) {
            return new ContactModel(in);
        }

        @Override
        public ContactModel[] newArray(int size) {
            return new ContactModel[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(mContactId);
        dest.writeString(mContactName);
        dest.writeString(mFirstLetter);
        dest.writeString(mNumber);
    }

    @Override
    public int getType() {
        // 类型 2 表示联系人条目
        return ContactWrapperModel.TYPE_NORMAL;
    }
}
