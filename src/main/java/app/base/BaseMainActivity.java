/*
 * Base activity for screens that work against MixService. It binds the service in onStart and
 * unbinds it in onStop. When the binding arrives, it goes back to the scanner if
 * MixService.isRunning() is false. Otherwise it registers itself as the sync manager's
 * resyncHandler and calls onServiceReady, then onConsoleReady. As a ConnectionListener it posts a
 * connection-lost popup on onOpen and removes it on onClose, and the shared dialog field stops a
 * second onOpen from stacking popups. Every touch passes first through a double-tap detector that
 * calls onConnectionLost.
 */
package app.base;

import android.app.Dialog;
import android.content.ComponentName;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.ServiceConnection;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.os.IBinder;
import android.util.Log;
import android.view.MenuItem;
import android.view.MotionEvent;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import app.scan.ConnectionListener;

import com.pelvenix.mxmix.R;
import com.pelvenix.mxmix.core.activities.scan.ScannerActivity;
import com.pelvenix.mxmix.core.data.MixService;
import com.pelvenix.mxmix.core.ui.DoubleTapDetector;

public abstract class BaseMainActivity extends AppCompatActivity implements ConnectionListener {
    private ServiceConnection serviceConnection = new ServiceConnection() {
        public void onServiceConnected(ComponentName componentName, IBinder iBinder) {
            Log.d("BaseMainActivity", "got service connection");
            BaseMainActivity.this.mixService = ((MixService.LocalBinder) iBinder).getService();
            // mixService was set just above, so returnToScanner can still stop that service's sync
            // manager; in this branch neither hook runs.
            if (!MixService.isRunning()) {
                Log.d("BaseMainActivity", "service was restored by the system.. going back");
                BaseMainActivity.this.returnToScanner();
                return;
            }
            // The handler is registered before the hooks run, and onStop clears it only while it
            // still points at this activity.
            BaseMainActivity.this.mixService.syncManager.resyncHandler = BaseMainActivity.this;
            BaseMainActivity.this.onServiceReady();
            BaseMainActivity.this.onConsoleReady();
        }

        public void onServiceDisconnected(ComponentName componentName) {
        }
    };
    private DoubleTapDetector touchListener = new DoubleTapDetector() {
        @Override
        public void onDoubleTap() {
            BaseMainActivity.this.onConnectionLost();
        }
    };
    /**
     * Holds the single connection-lost popup, or null when none is up. onOpen's runnable sets it;
     * onClose, both buttons and the dismiss listener null it, so the next onOpen can show a new
     * one.
     */
    protected Dialog dialog;

    /**
     * Null until the first onServiceConnected; onOpen reads the selected mix through it and so
     * needs a bound service.
     */
    public MixService mixService;

    protected abstract void onConsoleReady();

    public abstract void onConnectionLost();

    protected abstract void onServiceReady();

    /**
     * Runs at the start of onStop, and only while mixService is set.
     */
    protected abstract void onServiceStopping();

    private void bindMixService() {
        bindService(new Intent(this, MixService.class), this.serviceConnection, 1);
    }

    private void unbindMixService() {
        unbindService(this.serviceConnection);
    }

    /**
     * The mix id is read here at call time and carried by the runnable, which runs on the UI
     * thread because it creates views.
     */
    @Override
    public void onOpen() {
        runOnUiThread(new ConnectionLostDialog(this, this.mixService.mixData.mixState.selectedMix));
    }

    @Override
    public void onClose() {
        if (this.dialog != null) {
            this.dialog.dismiss();
            this.dialog = null;
        }
    }

    /**
     * Stops syncing and the service, then starts ScannerActivity with a fixed set of intent flags;
     * the binding callback also calls this when the service is not running.
     */
    public void returnToScanner() {
        if (this.mixService != null) {
            this.mixService.syncManager.stop();
        }
        stopService(new Intent(this, MixService.class));
        Intent intent = new Intent(this, ScannerActivity.class);
        intent.addFlags(268468224);
        startActivity(intent);
    }

    /**
     * When handleEvent returns true, the event is consumed here and the view hierarchy never
     * receives it.
     */
    public boolean dispatchTouchEvent(MotionEvent ev) {
        return this.touchListener.handleEvent(ev) || super.dispatchTouchEvent(ev);
    }

    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    public boolean onOptionsItemSelected(MenuItem menuItem) {
        // One raw item id is mapped to back navigation; every other item gets the default
        // handling.
        if (menuItem.getItemId() != 16908332) {
            return super.onOptionsItemSelected(menuItem);
        }
        super.onBackPressed();
        return true;
    }

    public void onRestoreInstanceState(Bundle savedInstanceState) {
        super.onRestoreInstanceState(savedInstanceState);
    }

    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
    }

    public void onStart() {
        super.onStart();
        bindMixService();
    }

    /**
     * onServiceStopping runs first, while the service reference is still usable. The handler is
     * cleared only if it is still this activity, so a newer registrant stays. Unbinding comes
     * after super.onStop, and overridePendingTransition(0, 0) suppresses the transition animation.
     */
    public void onStop() {
        if (this.mixService != null) {
            onServiceStopping();
            // The listener is registered again when the service connects on the next onStart.
            if (this.mixService.syncManager.resyncHandler == this) {
                this.mixService.syncManager.resyncHandler = null;
            }
        }
        super.onStop();
        unbindMixService();
        overridePendingTransition(0, 0);
    }

    /**
     * Posted by onOpen; holds the context and the mix id captured when onOpen ran.
     */
    private class ConnectionLostDialog implements Runnable {
        private Context context;
        private int mixId;

        public ConnectionLostDialog(Context context, int mixId) {
            this.context = context;
            this.mixId = mixId;
        }

        public void run() {
            // A popup already exists, so a repeated onOpen adds nothing.
            if (BaseMainActivity.this.dialog != null) {
                return;
            }
            try {
                BaseMainActivity.this.dialog = new Dialog(this.context, R.style.CustomDialogTheme);
                BaseMainActivity.this.dialog.getWindow().requestFeature(1);
                BaseMainActivity.this.dialog.getWindow().setBackgroundDrawable(new ColorDrawable(0));
                BaseMainActivity.this.dialog.setCancelable(true);
                BaseMainActivity.this.dialog.show();
                BaseMainActivity.this.dialog.setContentView(R.layout.dialog_custom_layout);
                TextView dialogTitle = (TextView) BaseMainActivity.this.dialog.findViewById(R.id.title);
                TextView dialogDescription = (TextView) BaseMainActivity.this.dialog.findViewById(R.id.description);
                TextView dialogPositiveLink = (TextView) BaseMainActivity.this.dialog.findViewById(R.id.positiveButton);
                TextView dialogNegativeLink = (TextView)  BaseMainActivity.this.dialog.findViewById(R.id.negativeButton);
                dialogTitle.setText("Warning");
                dialogDescription.setText("Console did not respond the last 6 seconds");
                dialogPositiveLink.setText("Ignore");
                dialogNegativeLink.setText("Reconnect");
                dialogPositiveLink.setOnClickListener(new View.OnClickListener() {
                    public void onClick(View v) {
                        if (BaseMainActivity.this.dialog != null) {
                            BaseMainActivity.this.dialog.dismiss();
                            BaseMainActivity.this.dialog = null;
                        }
                    }
                });
                // Unlike returnToScanner, this neither stops the service nor sets intent flags; it
                // hands forceConnect and the captured mix id to the scanner.
                dialogNegativeLink.setOnClickListener(new View.OnClickListener() {
                    public void onClick(View v) {
                        if (BaseMainActivity.this.dialog != null) {
                            BaseMainActivity.this.dialog.dismiss();
                            BaseMainActivity.this.dialog = null;
                        }
                        Intent intent = new Intent(BaseMainActivity.this, ScannerActivity.class);
                        intent.putExtra("forceConnect", BaseMainActivity.this.mixService.mixData.forceConnect);
                        intent.putExtra("mixID", ConnectionLostDialog.this.mixId);
                        Log.d("BaseMainActivity", "Reconnecting with mixID " + ConnectionLostDialog.this.mixId);
                        BaseMainActivity.this.startActivity(intent);
                    }
                });
                // Covers every dismissal, including a cancel, which setCancelable(true) allows.
                BaseMainActivity.this.dialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
                    @Override
                    public void onDismiss(DialogInterface dialog) {
                        BaseMainActivity.this.dialog = null;
                    }
                });
            } catch (Exception exception) {
                // Errors are logged and not rethrown, so the UI thread keeps running.
                Log.w("BaseMainActivity", "Exception while showing connection lost popup");
            }
        }
    }
}
