package viewmodel;

/**
 * Provides the home view model's class name.
 */
public abstract class HomeViewModelNames {
    	/**
    	 * Returns one fixed, fully qualified class name string.
    	 */
    	public static String viewModelClassName() {
    	    return "com.pelvenix.mxmix.viewmodel.HomeActivityViewModel";
	    }
    }
