/*
 * Abstract host that creates fragments by class name through Fragment.instantiate and leaves view
 * lookup and availability checks to subclasses.
 */
package app.fragment;

import android.content.Context;
import android.os.Bundle;
import android.view.View;

import androidx.fragment.app.Fragment;

public abstract class FragmentHost {

    public Fragment createFragment(Context ctx, String className, Bundle arguments) {
        return Fragment.instantiate(ctx, className, arguments);
    }

    public abstract View findViewById(int id);

    public abstract boolean isAvailable();
}
