/*
 * Checks a fixed set of permissions for the running process, groups them into six sub-results, and
 * reports Ok only when every group is granted. prepare does nothing, so diagnose does all the work
 * synchronously and then hands the result to the callback one second later, on the calling
 * thread's looper.
 */
package app.diagnose.check;

import android.content.Context;
import android.content.pm.PackageManager;
import android.os.Build;
import android.os.Handler;

import com.amap.loc.diagnose.R;
import com.amap.loc.diagnose.problem.DiagnoseResultItem;
import com.amap.loc.diagnose.problem.DiagnoseView;

import java.util.LinkedList;
import java.util.List;

/**
 * 权限检测：
 * 网络访问权限、WIFI权限、蓝牙权限、定位权限
 */
public class PermissionChecker implements DiagnoseView.Diagnoser {

    @Override
    public int getIcon() {
        return R.drawable.permissions;
    }

    @Override
    public String getTitle() {
        return "";
    }

    @Override
    public void prepare(Context context) {

    }

    @Override
    public void diagnose(Context context, DiagnoseView.DiagnoseFinishCallback completer) {
        checkPermissions(context, completer);
    }
    /**
     * A null callback returns before any permission is queried.
     */
    public final void checkPermissions(Context context, DiagnoseView.DiagnoseFinishCallback listener) {
        if (listener == null) {
            return;
        }
        boolean internet = hasPermission(context, "android.permission.INTERNET");
        boolean accessNetworkState = hasPermission(context, "android.permission.ACCESS_NETWORK_STATE");
        // A group counts as granted only when every permission in it is granted; a single missing
        // permission marks the whole group as missing.
        boolean accessWifiState = hasPermission(context, "android.permission.ACCESS_WIFI_STATE")
                && hasPermission(context, "android.permission.CHANGE_WIFI_STATE");
        boolean bluetooth = hasPermission(context, "android.permission.BLUETOOTH") &&
                hasPermission(context, "android.permission.BLUETOOTH_ADMIN");
        boolean accessLocation = hasPermission(context, "android.permission.ACCESS_FINE_LOCATION")
                && hasPermission(context, "android.permission.ACCESS_COARSE_LOCATION")
                && hasPermission(context, "android.permission.ACCESS_LOCATION_EXTRA_COMMANDS");
        boolean writeExternalStorage = hasPermission(context, "android.permission.WRITE_EXTERNAL_STORAGE");
        // READ_EXTERNAL_STORAGE is added to the storage group only from API 16.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN) {
            writeExternalStorage = writeExternalStorage && hasPermission(context, "android.permission.READ_EXTERNAL_STORAGE");
        }
        final DiagnoseResultItem result = new DiagnoseResultItem();
        result.errorHint = "以下权限缺失可能会导致无法定位或影响定位准确性，请确保没有禁用这些权限";
        // Sub-items are added in a fixed order: internet, network state, wifi, bluetooth,
        // location, storage.
        result.subItems = new LinkedList<>();
        result.subItems.add(new DiagnoseResultItem.SubItem(internet, "缺少访问网络权限，会导致无法访问网络, 无法进行网络定位"));
        result.subItems.add(new DiagnoseResultItem.SubItem(accessNetworkState, ""));
        result.subItems.add(new DiagnoseResultItem.SubItem(accessWifiState, ""));
        result.subItems.add(new DiagnoseResultItem.SubItem(bluetooth, ""));
        result.subItems.add(new DiagnoseResultItem.SubItem(accessLocation, ""));
        result.subItems.add(new DiagnoseResultItem.SubItem(writeExternalStorage, ""));
        // The overall result is Error as soon as any sub-item's checkResult is not Ok.
        result.checkResult = allGranted(result.subItems) ?
                DiagnoseResultItem.CheckResult.Ok : DiagnoseResultItem.CheckResult.Error;
        final DiagnoseView.DiagnoseFinishCallback callback = listener;
        // The no-argument Handler binds to the current thread's looper, so this must run on a
        // thread that has one. The callback fires there after 1000 ms.
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                callback.onDiagnoseFinish(result);
            }
        }, 1000);
    }

    public final boolean hasPermission(Context context, String permission) {
        return queryPermission(context, permission) == PackageManager.PERMISSION_GRANTED;
    }

    /**
     * Stops at the first item that is not Ok; an empty list returns true.
     */
    public final boolean allGranted(List<DiagnoseResultItem.SubItem> items) {
        boolean result = true;
        for (DiagnoseResultItem.SubItem item : items) {
            if (item.checkResult != DiagnoseResultItem.CheckResult.Ok) {
                result = false;
                break;
            }
        }
        return result;
    }

    /**
     * Uses this process's pid and uid, so the answer reflects what the running app itself holds.
     */
    public static int queryPermission(Context context, String permission) {
        return context.checkPermission(
                permission, android.os.Process.myPid(), android.os.Process.myUid());
    }

}
