/*
 * Holds a company's basic contact record and turns its two phone fields into display strings.
 * telephone and planephone each hold one or more numbers separated by ';', and their setters run
 * fixPhones so that commas become ';' before any reader splits them. getHidePhone masks each
 * number through the two private helpers and joins the results. getPhone joins the raw values and
 * falls back to a star placeholder when both are empty, while getRealPhone does the same but falls
 * back to "".
 */
package com.jallavio.autodial.api;

import android.text.TextUtils;

import java.io.Serializable;
import java.util.Arrays;

public class CompanyBaseDO implements Serializable {

    public int id;
    public int province_id;
    public int province_code;
    public String company_name;
    /**
     * One or more numbers separated by ';'. Writing this public field directly skips the setter's
     * comma normalization.
     */
    public String telephone;
    /**
     * Same ';'-separated format as telephone, but getPlanephoneHide masks it with a different
     * window.
     */
    public String planephone;
    public String email;
    public String website;
    public String legal_person;
    public String update_time;
    public boolean isSelect;

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public int getProvince_id() {
        return province_id;
    }

    public void setProvince_id(int province_id) {
        this.province_id = province_id;
    }

    public int getProvince_code() {
        return province_code;
    }

    public void setProvince_code(int province_code) {
        this.province_code = province_code;
    }

    public String getCompany_name() {
        return company_name;
    }

    public void setCompany_name(String company_name) {
        this.company_name = company_name;
    }

    public String getTelephone() {
        return telephone;
    }

    public void setTelephone(String telephone) {
        this.telephone = telephone;

        // fixPhones normalizes both phone fields, not just this one, so setting either field
        // re-checks the other.
        fixPhones();
    }

    public String getPlanephone() {
        return planephone;
    }

    public void setPlanephone(String planephone) {
        this.planephone = planephone;

        fixPhones();
    }

    public String getEmail() {
        return email;
    }

    public void setEmail(String email) {
        this.email = email;
    }

    public String getWebsite() {
        return website;
    }

    public void setWebsite(String website) {
        this.website = website;
    }

    public String getLegal_person() {
        return legal_person;
    }

    public void setLegal_person(String legal_person) {
        this.legal_person = legal_person;
    }

    public String getUpdate_time() {
        return update_time;
    }

    public void setUpdate_time(String update_time) {
        this.update_time = update_time;
    }

    public boolean isSelect() {
        return isSelect;
    }

    public void setSelect(boolean select) {
        isSelect = select;
    }

    // masks digits 3..6 of each ';'-separated number
    private String getTelephoneHide() {
        // An empty telephone yields "", so getHidePhone can apply its own empty-part handling.
        if (TextUtils.isEmpty(telephone)) {
            return "";
        } else {
            try {
                StringBuilder builder = new StringBuilder();
                // split drops trailing empty pieces, so "a;" gives one piece and ";" gives none,
                // which returns "" even though telephone is not empty.
                String[] array = telephone.split(";");
                for (String s : array) {
                    // Only pieces of 8 or more characters are masked, which keeps the fill range
                    // inside the array. "12345678901" becomes "123****8901", while "1234567" is
                    // kept whole.
                    if (!TextUtils.isEmpty(s) && s.length() > 7) {
                        char[] cs = s.toCharArray();
                        Arrays.fill(cs, 3, 7, '*');
                        builder.append(new String(cs));
                        builder.append(";");
                    } else {
                        // Short and empty pieces are kept as they are, so "a;;b" yields "a;;b;".
                        builder.append(s);
                        builder.append(";");
                    }
                }
                return builder.toString();
            } catch (Exception e) {
                e.printStackTrace();
                // On any exception the stored telephone is returned as is, with no trailing ';'
                // added.
                return telephone;
            }
        }
    }

    // masks digits 2..4 of each ';'-separated number
    private String getPlanephoneHide() {
        // An empty planephone yields "".
        if (TextUtils.isEmpty(planephone)) {
            return "";
        } else {
            try {
                StringBuilder builder = new StringBuilder();
                String[] array = planephone.split(";");
                for (String s : array) {
                    // Pieces of 6 or more characters get indices 2..4 starred, so "01012345"
                    // becomes "01***345". Shorter pieces pass through.
                    if (!TextUtils.isEmpty(s) && s.length() > 5) {
                        char[] cs = s.toCharArray();
                        Arrays.fill(cs, 2, 5, '*');
                        builder.append(new String(cs));
                        builder.append(";");
                    } else {
                        builder.append(s);
                        builder.append(";");
                    }
                }
                return builder.toString();
            } catch (Exception e) {
                e.printStackTrace();
                // On any exception the stored planephone is returned as is.
                return planephone;
            }
        }
    }

    /**
     * Joins the two masked strings. Each part already ends with ';', so "a;" and "b;" give "a;b"
     * without an extra separator.
     */
    public String getHidePhone() {
        String tel = getTelephoneHide();
        String phone = getPlanephoneHide();

        // When both sides have text, tel keeps its trailing ';' as the separator and phone loses
        // its own. For example, "123****8901;" and "01***345;" give "123****8901;01***345".
        if (!TextUtils.isEmpty(tel) && !TextUtils.isEmpty(phone)) {
            return tel + (phone.endsWith(";") ? phone.substring(0, phone.length() - 1) : phone);
        } else if (!TextUtils.isEmpty(tel) && TextUtils.isEmpty(phone)) {
            // When only one side is present, its trailing ';' stays in place, as in
            // "123****8901;".
            return tel;
        } else if (TextUtils.isEmpty(tel) && !TextUtils.isEmpty(phone)) {
            return phone;
        } else {
            return "***********";
        }
    }

    /**
     * Joins the stored values without masking, putting ';' between them. When both are empty or
     * null it returns the same star placeholder that getHidePhone uses.
     */
    public String getPhone() {
        String tel = telephone;
        String phone = planephone;

        if (!TextUtils.isEmpty(tel) && !TextUtils.isEmpty(phone)) {
            return tel + ";" + phone;
        } else if (!TextUtils.isEmpty(tel) && TextUtils.isEmpty(phone)) {
            return tel;
        } else if (TextUtils.isEmpty(tel) && !TextUtils.isEmpty(phone)) {
            return phone;
        } else {
            return "***********";
        }
    }

    /**
     * Joins the values the same way as getPhone, but with no numbers it returns "", so an isEmpty
     * check can tell that no number exists.
     */
    public String getRealPhone() {
        String tel = telephone;
        String phone = planephone;

        if (!TextUtils.isEmpty(tel) && !TextUtils.isEmpty(phone)) {
            return tel + ";" + phone;
        } else if (!TextUtils.isEmpty(tel) && TextUtils.isEmpty(phone)) {
            return tel;
        } else if (TextUtils.isEmpty(tel) && !TextUtils.isEmpty(phone)) {
            return phone;
        } else {
            return "";
        }
    }

    // normalizes ',' separators to ';'
    public void fixPhones() {
        // The contains check skips replaceAll when there is no comma. ',' has no special meaning
        // in a regex, so each comma is replaced literally. Null or empty fields are left alone.
        if (!TextUtils.isEmpty(telephone) && telephone.contains(",")) {
            telephone = telephone.replaceAll(",", ";");
        }

        if (!TextUtils.isEmpty(planephone) && planephone.contains(",")) {
            planephone = planephone.replaceAll(",", ";");
        }
    }
}
