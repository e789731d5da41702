/*
 * Handles two tab-screen clicks chosen by mode. Mode 0, on the file-choosing screen, removes every
 * selected file from Controller.fileRegistry, empties Controller.fileInfoMap and rebuilds the
 * ViewPager with a fresh SectionsPagerAdapter. It then dismisses the AlertDialog held in extra.
 * Any other mode moves the history pager to page 1 and shows only the video tab indicator.
 */
package app.lorvizo.listeners;

import android.view.View;

import androidx.fragment.app.FragmentManager;
import androidx.viewpager.widget.ViewPager;

import com.app.lorvizo.activities.Controller;
import com.app.lorvizo.activities.FileChoosingActivity;
import com.app.lorvizo.activities.HistoryActivity;

import java.util.Iterator;
import java.util.Map;

import base.BaseActivity;
import app.filechooser.SectionsPagerAdapter;
import databinding.ActivityHistoryBinding;
import databinding.LayoutBinding;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Ref;
import files.FileInfo;

public final class TabClickListener implements View.OnClickListener {
    public final int mode;
    public final BaseActivity activity;
    /**
     * A Ref.ObjectRef holding an AlertDialog in mode 0, the history ViewPager otherwise.
     */
    public final Object extra;

    public TabClickListener(BaseActivity activity, Object extra, int mode) {
        this.mode = mode;
        this.activity = activity;
        this.extra = extra;
    }

    @Override
    public final void onClick(View view) {
        Iterator iterator;
        switch (mode) {
            case 0:
                FileChoosingActivity fileActivity = (FileChoosingActivity) activity;
                Ref.ObjectRef builder = (Ref.ObjectRef) extra;
                Intrinsics.checkNotNullParameter(fileActivity, "this$0");
                Intrinsics.checkNotNullParameter(builder, "$builder");

                try {
                    // Map keys are not used; each value is removed from the registry during the
                    // loop, and the map itself is cleared only afterwards, so the iteration runs
                    // over an unchanged map.
                    iterator = Controller.fileInfoMap.entrySet().iterator();

                    while (iterator.hasNext()) {
                        Map.Entry entry = (Map.Entry) iterator.next();
                        Object key = entry.getKey();
                        FileInfo fileInfo = (FileInfo) entry.getValue();
                        Controller.fileRegistry.removeFile(fileInfo);
                    }

                    Controller.fileInfoMap.clear();
                    fileActivity.updateSelectedCount();
                    FragmentManager fragmentManager = fileActivity.getSupportFragmentManager();
                    Intrinsics.checkNotNullExpressionValue(fragmentManager, "supportFragmentManager");
                    // A new adapter is set after the selections are cleared, so the pager's pages
                    // are created again from it.
                    SectionsPagerAdapter adapter = new SectionsPagerAdapter(fileActivity, fragmentManager);
                    LayoutBinding binding = fileActivity.binding;
                    if (binding == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }

                    ViewPager viewPager = binding.viewPager;
                    Intrinsics.checkNotNullExpressionValue(viewPager, "binding.viewPager");
                    viewPager.setAdapter(adapter);
                    // androidx ViewPager does not accept a limit below 1, so this 0 ends up as the
                    // default of one page on each side.
                    viewPager.setOffscreenPageLimit(0);
                    fileActivity.hideTabIndicators();
                } catch (Exception e) {
                }

                // Any exception while clearing is swallowed above, and the dialog is dismissed
                // either way.
                Object dialog = builder.element;
                ((androidx.appcompat.app.AlertDialog) dialog).dismiss();
                return;
            default:
                HistoryActivity historyActivity = (HistoryActivity) activity;
                ViewPager historyPager = (ViewPager) extra;
                Intrinsics.checkNotNullParameter(historyActivity, "this$0");
                Intrinsics.checkNotNullParameter(historyPager, "$viewPager");
                // All indicators are hidden first so only vvVideo is visible after switching to
                // page 1.
                historyActivity.hideAllTabs();
                byte page = 1;
                historyPager.setCurrentItem(page);
                ActivityHistoryBinding historyBinding = historyActivity.binding;
                if (historyBinding != null) {
                    historyBinding.tabBar.vvVideo.setVisibility(View.VISIBLE);
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
        }
    }
}
