/*
 * Declares a single callback that receives a HomeActivity instance.
 */
package app.base;

import com.pelvenix.mxmix.core.activities.HomeActivity;

public interface HomeActivityCallback {
    void onHomeAttached(HomeActivity homeActivity);
}
