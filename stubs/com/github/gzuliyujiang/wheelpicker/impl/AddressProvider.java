// Stand-in for AndroidPicker's com.github.gzuliyujiang.wheelpicker.impl.AddressProvider (4.1.x):
// provinces, then the cities of the selected province, then the counties of the selected city.
package com.github.gzuliyujiang.wheelpicker.impl;

import com.github.gzuliyujiang.wheelpicker.contract.LinkageProvider;
import com.github.gzuliyujiang.wheelpicker.entity.CityEntity;
import com.github.gzuliyujiang.wheelpicker.entity.ProvinceEntity;

import java.util.ArrayList;
import java.util.List;

public class AddressProvider implements LinkageProvider {
    private final List<ProvinceEntity> data;
    private final int mode;

    /**
     * Mode 0 shows province, city and county; any other mode stops at the city.
     */
    public AddressProvider(List<ProvinceEntity> data, int mode) {
        this.data = data;
        this.mode = mode;
    }

    @Override
    public List<?> provideFirstData() {
        return data;
    }

    @Override
    public List<?> linkageSecondData(int firstIndex) {
        if (firstIndex < 0 || firstIndex >= data.size()) {
            return new ArrayList<>();
        }
        return data.get(firstIndex).getCityList();
    }

    @Override
    public List<?> linkageThirdData(int firstIndex, int secondIndex) {
        if (firstIndex < 0 || firstIndex >= data.size()) {
            return new ArrayList<>();
        }
        List<CityEntity> cities = data.get(firstIndex).getCityList();
        if (secondIndex < 0 || secondIndex >= cities.size()) {
            return new ArrayList<>();
        }
        return cities.get(secondIndex).getCountyList();
    }

    @Override
    public boolean thirdLevelVisible() {
        return mode == 0;
    }
}
