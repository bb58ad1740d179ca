// Stand-in for AndroidPicker's com.github.gzuliyujiang.wheelpicker.contract.LinkageProvider (4.1.x):
// the items of three linked wheels, each level chosen by the positions selected before it.
package com.github.gzuliyujiang.wheelpicker.contract;

import java.util.List;

public interface LinkageProvider {

    List<?> provideFirstData();

    List<?> linkageSecondData(int firstIndex);

    List<?> linkageThirdData(int firstIndex, int secondIndex);

    boolean thirdLevelVisible();
}
