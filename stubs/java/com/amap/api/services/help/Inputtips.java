// Stand-in for the AMap search SDK (not served by any registry here): input tips. Answers from the
// place table the start or a test sets with setPlaces(): the tips whose name contains the keyword
// (ignoring case), and with setCityLimit(true) only those whose district contains the query's
// city. Delivered on the main looper with code 1000; an empty keyword gives code 1901 (invalid
// parameter) and no list.
package com.amap.api.services.help;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

public class Inputtips {
    private static final int CODE_OK = 1000;
    private static final int CODE_INVALID_PARAMETER = 1901;

    private static List<Tip> places = new ArrayList<>();

    /** The places tips are taken from (null = none). */
    public static void setPlaces(List<Tip> tips) {
        places = tips == null ? new ArrayList<Tip>() : new ArrayList<>(tips);
    }

    public interface InputtipsListener {
        void onGetInputtips(List<Tip> tips, int rCode);
    }

    private final InputtipsQuery query;
    private InputtipsListener listener;

    public Inputtips(Context context, InputtipsQuery query) {
        this.query = query;
    }

    public void setInputtipsListener(InputtipsListener listener) {
        this.listener = listener;
    }

    public void requestInputtipsAsyn() {
        final List<Tip> result;
        final int code;
        String keyword = query.keyword == null ? "" : query.keyword.trim();
        if (keyword.isEmpty()) {
            result = null;
            code = CODE_INVALID_PARAMETER;
        } else {
            result = new ArrayList<>();
            String wanted = keyword.toLowerCase(Locale.ROOT);
            boolean limit = query.cityLimit && query.city != null && !query.city.isEmpty();
            for (Tip tip : places) {
                if (tip.getName() == null || !tip.getName().toLowerCase(Locale.ROOT).contains(wanted)) {
                    continue;
                }
                if (limit && (tip.district == null || !tip.district.contains(query.city))) {
                    continue;
                }
                result.add(tip);
            }
            code = CODE_OK;
        }
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                if (listener != null) {
                    listener.onGetInputtips(result, code);
                }
            }
        });
    }
}
