/*
 * Serializable record of one province, its int province_code and a list of cities, each a
 * ListCityDTO with a name and city_code. Every field is private behind plain getters and setters.
 */
package com.jallavio.autodial.api;

import java.io.Serializable;
import java.util.List;

public class CityAndMobileDO implements Serializable{

    private String province;
    private List<ListCityDTO> listCity;
    private int province_code;

    public String getProvince() {
        return province;
    }

    public void setProvince(String province) {
        this.province = province;
    }

    public List<ListCityDTO> getListCity() {
        return listCity;
    }

    public void setListCity(List<ListCityDTO> listCity) {
        this.listCity = listCity;
    }

    public int getProvince_code() {
        return province_code;
    }

    public void setProvince_code(int province_code) {
        this.province_code = province_code;
    }

    /**
     * Here city_code is an int, while CityDO stores its city_code as a String, so moving a code
     * between the two needs a conversion.
     */
    public static class ListCityDTO implements Serializable {
        private String city;
        private int city_code;

        public String getCity() {
            return city;
        }

        public void setCity(String city) {
            this.city = city;
        }

        public int getCity_code() {
            return city_code;
        }

        public void setCity_code(int city_code) {
            this.city_code = city_code;
        }
    }
}
