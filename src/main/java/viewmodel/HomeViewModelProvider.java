/*
 * Returns d_2.d applied to the home view model class name, cast to String.
 */
package viewmodel;

import na.d_2;
import na.e_2;

public abstract class HomeViewModelProvider implements e_2 {

    public static String getViewModel(){
        return (String) d_2.d(HomeViewModelNames.viewModelClassName());
    }
}
