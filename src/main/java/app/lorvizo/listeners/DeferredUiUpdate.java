/*
 * Runs one of two deferred UI actions, picked by kind and applied to an untyped target and an int
 * value.
 */
package app.lorvizo.listeners;

import android.util.Log;
import android.view.View;
import android.widget.TextView;

import com.app.lorvizo.activities.Controller;
import com.app.lorvizo.activities.ReceivingDataActivity;
import com.google.android.material.sidesheet.SideSheetBehavior;

import app.camera.MessageFormatter;
import databinding.ActivityReceivingDataBinding;
import kotlin.jvm.internal.Intrinsics;

/**
 * Kind 0 expects a ReceivingDataActivity as target. Any other kind expects a SideSheetBehavior,
 * and the cast throws if the target is the wrong type.
 */
public final class DeferredUiUpdate implements Runnable {
    public final int kind;
    public final Object target;
    public final int value;

    public DeferredUiUpdate(Object target, int value, int kind) {
        this.kind = kind;
        this.target = target;
        this.value = value;
    }

    @Override
    public final void run() {
        switch (kind) {
            case 0:
                ReceivingDataActivity receivingDataActivity = (ReceivingDataActivity) this.target;
                int i = this.value;
                Intrinsics.checkNotNullParameter(receivingDataActivity, "this$0");
                Log.e(receivingDataActivity.tag, "totalFiles:   " + i);
                // The file total is stored in a static, so it is shared by every instance of the
                // activity and outlives this one.
                ReceivingDataActivity.totalFiles = i;
                ActivityReceivingDataBinding binding = receivingDataActivity.binding;
                if (binding != null) {
                    TextView textView = binding.receivedCountText;
                    // For example, with receivedCount 3 and value 10 the label reads "Received  3
                    // out of 10 ".
                    StringBuilder builder = MessageFormatter.newBuilder("Received  ");
                    builder.append(Controller.receivedCount);
                    builder.append(" out of ");
                    builder.append(ReceivingDataActivity.totalFiles);
                    builder.append(' ');
                    textView.setText(builder.toString());
                    return;
                }
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            default:
                SideSheetBehavior sideSheetBehavior = (SideSheetBehavior) this.target;
                int i2 = this.value;
                // The value is passed straight through as the side sheet state constant.
                sideSheetBehavior.setState(i2);
                return;
        }
    }
}
