/*
 * One contact row in the contact list: an id, display name, index letter, phone number and caller
 * display name. It can be passed between components as a Parcel or through Java serialization. The
 * list tells it from header rows by getType returning TYPE_NORMAL. Identity rests only on the
 * contact id, so two objects with the same id but different names or numbers count as equal in
 * sets and maps.
 */
package com.jallavio.autodial.ui.model;

import android.os.Parcel;
import android.os.Parcelable;

import java.io.Serializable;
import java.util.Objects;

public class ContactModel implements ContactWrapperModel, Parcelable, Serializable {
    private int mContactId;
    private String mContactName;
    private String mFirstLetter;
    private String mNumber;
    private String mCallerShowName;

    public ContactModel() {

    }

    /**
     * Leaves mCallerShowName null; callers set it afterwards through setCallerShowName if needed.
     */
    public  ContactModel(int contactId,String contactName,String firstLetter,String number){
        this.mContactId = contactId;
        this.mContactName = contactName;
        this.mFirstLetter = firstLetter;
        this.mNumber = number;
    }

    /**
     * Reads fields in exactly the order writeToParcel writes them (int id, then name, letter,
     * number, caller name); changing one order without the other misaligns every later field.
     */
    protected ContactModel(Parcel in) {
        mContactId = in.readInt();
        mContactName = in.readString();
        mFirstLetter = in.readString();
        mNumber = in.readString();
        mCallerShowName = in.readString();
    }

    public int getContactId() {
        return mContactId;
    }

    public void setContactId(int contactId) {
        mContactId = contactId;
    }

    public String getNumber() {
        return mNumber;
    }

    public void setNumber(String number) {
        mNumber = number;
    }

    public String getCallerShowName() {
        return mCallerShowName;
    }

    public void setCallerShowName(String callerShowName) {
        mCallerShowName = callerShowName;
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


    /**
     * Compares only mContactId, so a ContactModel with id 5 and name "A" equals one with id 5 and
     * name "B"; the getClass check means subclasses are never equal to this class.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;
        ContactModel that = (ContactModel) o;
        return mContactId == that.mContactId;
    }

    /**
     * Hashes the same single field equals uses, keeping the equals/hashCode contract: equal ids
     * give equal hashes.
     */
    @Override
    public int hashCode() {
        return Objects.hash(mContactId);
    }

    @Override
    public int getType() {
        return ContactWrapperModel.TYPE_NORMAL;
    }

    /**
     * Write order must stay in step with the Parcel constructor above; adding a field means adding
     * it at the same position in both.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(mContactId);
        dest.writeString(mContactName);
        dest.writeString(mFirstLetter);
        dest.writeString(mNumber);
        dest.writeString(mCallerShowName);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Android looks up this static CREATOR field by name to rebuild ContactModel instances from a
     * Parcel, delegating to the protected Parcel constructor.
     */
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
}
