package app.diagnose.check;

import android.content.Context;
import android.os.Build;
import android.os.Handler;

import com.amap.loc.diagnose.R;
import com.amap.loc.diagnose.problem.DiagnoseView;

import java.util.LinkedList;
import java.util.List;

/**
 * 权限检测：
 * 网络访问权限、WIFI权限、蓝牙权限、定位权限
 */
public class PermissionChecker implements DiagnoseView.g_2 {

    @Override
    public int getIcon() {
        return R.drawable.permissions;
    }

    @Override
    public String getTitle() {
        return "";
    }

    @Override
    public void a(Context context) {

    }

    @Override
    public void a(Context context, DiagnoseView.e_2 completer) {
        checkPermissions(context, completer);
    }
    public final void checkPermissions(Context context, DiagnoseView.e_2 listener) {
        if (listener == null) {
            return;
        }
        boolean internet = hasPermission(context, "android.permission.INTERNET");
        boolean accessNetworkState = hasPermission(context, "android.permission.ACCESS_NETWORK_STATE");
        boolean accessWifiState = hasPermission(context, "android.permission.ACCESS_WIFI_STATE")
                && hasPermission(context, "android.permission.CHANGE_WIFI_STATE");
        boolean bluetooth = hasPermission(context, "android.permission.BLUETOOTH") &&
                hasPermission(context, "android.permission.BLUETOOTH_ADMIN");
        boolean accessLocation = hasPermission(context, "android.permission.ACCESS_FINE_LOCATION")
                && hasPermission(context, "android.permission.ACCESS_COARSE_LOCATION")
                && hasPermission(context, "android.permission.ACCESS_LOCATION_EXTRA_COMMANDS");
        boolean writeExternalStorage = hasPermission(context, "android.permission.WRITE_EXTERNAL_STORAGE");
        if (Build.VERSION.SDK_INT >= 16) {
            writeExternalStorage = writeExternalStorage && hasPermission(context, "android.permission.READ_EXTERNAL_STORAGE");
        }
        final DiagnoseResult result = new DiagnoseResult();
        result.message = "以下权限缺失可能会导致无法定位或影响定位准确性，请确保没有禁用这些权限";
        result.items = new LinkedList<>();
        result.items.add(new DiagnoseResult.Item(internet, "缺少访问网络权限，会导致无法访问网络, 无法进行网络定位"));
        result.items.add(new DiagnoseResult.Item(accessNetworkState, ""));
        result.items.add(new DiagnoseResult.Item(accessWifiState, ""));
        result.items.add(new DiagnoseResult.Item(bluetooth, ""));
        result.items.add(new DiagnoseResult.Item(accessLocation, ""));
        result.items.add(new DiagnoseResult.Item(writeExternalStorage, ""));
        result.status = allGranted(result.items) ?
                DiagnoseResult.Status.Ok : DiagnoseResult.Status.Error;
        final DiagnoseView.e_2 callback = listener;
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                callback.a(result);
            }
        }, 1000);
    }

    public final boolean hasPermission(Context context, String permission) {
        return queryPermission(context, permission) == 0;
    }

    public final boolean allGranted(List<DiagnoseResult.Item> items) {
        boolean result = true;
        for (DiagnoseResult.Item item : items) {
            if (item.status != DiagnoseResult.Status.Ok) {
                result = false;
                break;
            }
        }
        return result;
    }

    public static int queryPermission(Context context, String permission) {
        return context.checkPermission(
                permission, android.os.Process.myPid(), android.os.Process.myUid());
    }

}
