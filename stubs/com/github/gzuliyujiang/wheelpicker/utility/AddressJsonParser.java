// Stand-in for AndroidPicker's com.github.gzuliyujiang.wheelpicker.utility.AddressJsonParser
// (4.1.x): reads a JSON array of provinces, each with its cities and their counties, under the
// field names given to its Builder.
package com.github.gzuliyujiang.wheelpicker.utility;

import com.github.gzuliyujiang.wheelpicker.entity.CityEntity;
import com.github.gzuliyujiang.wheelpicker.entity.CountyEntity;
import com.github.gzuliyujiang.wheelpicker.entity.ProvinceEntity;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.util.ArrayList;
import java.util.List;

public class AddressJsonParser {
    private final Builder builder;

    private AddressJsonParser(Builder builder) {
        this.builder = builder;
    }

    /**
     * Malformed text gives the provinces read before the fault.
     */
    public List<ProvinceEntity> parseData(String text) {
        List<ProvinceEntity> provinces = new ArrayList<>();
        try {
            JSONArray provinceArray = new JSONArray(text);
            for (int i = 0; i < provinceArray.length(); i++) {
                JSONObject provinceObject = provinceArray.getJSONObject(i);
                ProvinceEntity province = new ProvinceEntity();
                province.setCode(provinceObject.optString(builder.provinceCodeField));
                province.setName(provinceObject.optString(builder.provinceNameField));
                province.setCityList(parseCities(provinceObject.optJSONArray(builder.provinceChildField)));
                provinces.add(province);
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return provinces;
    }

    private List<CityEntity> parseCities(JSONArray cityArray) throws JSONException {
        List<CityEntity> cities = new ArrayList<>();
        if (cityArray == null) {
            return cities;
        }
        for (int i = 0; i < cityArray.length(); i++) {
            JSONObject cityObject = cityArray.getJSONObject(i);
            CityEntity city = new CityEntity();
            city.setCode(cityObject.optString(builder.cityCodeField));
            city.setName(cityObject.optString(builder.cityNameField));
            List<CountyEntity> counties = new ArrayList<>();
            JSONArray countyArray = cityObject.optJSONArray(builder.cityChildField);
            for (int j = 0; countyArray != null && j < countyArray.length(); j++) {
                JSONObject countyObject = countyArray.getJSONObject(j);
                CountyEntity county = new CountyEntity();
                county.setCode(countyObject.optString(builder.countyCodeField));
                county.setName(countyObject.optString(builder.countyNameField));
                counties.add(county);
            }
            city.setCountyList(counties);
            cities.add(city);
        }
        return cities;
    }

    public static class Builder {
        private String provinceCodeField = "code";
        private String provinceNameField = "name";
        private String provinceChildField = "cityList";
        private String cityCodeField = "code";
        private String cityNameField = "name";
        private String cityChildField = "areaList";
        private String countyCodeField = "code";
        private String countyNameField = "name";

        public Builder provinceCodeField(String field) {
            this.provinceCodeField = field;
            return this;
        }

        public Builder provinceNameField(String field) {
            this.provinceNameField = field;
            return this;
        }

        public Builder provinceChildField(String field) {
            this.provinceChildField = field;
            return this;
        }

        public Builder cityCodeField(String field) {
            this.cityCodeField = field;
            return this;
        }

        public Builder cityNameField(String field) {
            this.cityNameField = field;
            return this;
        }

        public Builder cityChildField(String field) {
            this.cityChildField = field;
            return this;
        }

        public Builder countyCodeField(String field) {
            this.countyCodeField = field;
            return this;
        }

        public Builder countyNameField(String field) {
            this.countyNameField = field;
            return this;
        }

        public AddressJsonParser build() {
            return new AddressJsonParser(this);
        }
    }
}
