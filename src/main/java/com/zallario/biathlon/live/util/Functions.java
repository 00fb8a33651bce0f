/*
 * Static helpers shared across the app: response decoding, list diffing for database sync, status
 * bar colour, runtime generic types, country names and resource string lookup. decodeResponse
 * passes a response body through ResponseDecoder (Base64, then gzip) and reads the result into one
 * string. The three list helpers compare a stored list with a fresh one by equals to find items to
 * insert, update and delete. Resource lookups build a name such as "DISCIPLINE_3", resolve it in
 * the app's package and fall back to an empty string.
 */
package com.zallario.biathlon.live.util;

import android.app.Activity;
import android.content.Context;
import android.content.res.Resources;
import android.graphics.Color;
import android.os.Bundle;

import com.zallario.biathlon.live.vo.model.BaseModel;
import com.zallario.biathlon.live.vo.model.config.BaseAbstractConfig;

import java.io.ByteArrayInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;
import java.util.Scanner;
import java.util.Set;

import timber.log.Timber;

public class Functions {

    public static String decodeResponse (String response) {
        ByteArrayInputStream gzipStream = new ByteArrayInputStream(response.getBytes());
        ResponseDecoder decoder = new ResponseDecoder();
        InputStream decoderStream;
        // Stays empty when decoding throws IOException, so callers get "" rather than an
        // exception.
        String stringResponse = "";

        try {
            decoderStream = decoder.streamDecode(gzipStream);
            stringResponse = convertStreamToString(decoderStream);
        } catch (IOException e) {
            e.printStackTrace();
        }
        return stringResponse;
    }

    private static String convertStreamToString(InputStream is) {
        // The \A delimiter (start of input) matches only at position 0, so next() returns the
        // whole stream as one token; an empty stream gives "".
        Scanner s = new Scanner(is).useDelimiter("\\A");
        return s.hasNext() ? s.next() : "";
    }

    /**
     * Items in the response whose equal is absent from the db list; each contains call scans the
     * whole db list.
     */
    public static <T> List<T> getToInsertList(List<T> listFromDb, List<T> listFromResponse) {
        List<T> toInsertList = new ArrayList<>();
        for (T data : listFromResponse) {
            if (!listFromDb.contains(data)) {
                toInsertList.add(data);
            }
        }
        return toInsertList;
    }

    /**
     * For each db item with an equal in the response, the response's version is queued, unless
     * both are BaseModels and isEqualTo reports no change, or the response entry is null.
     */
    public static <T> List<T> getToUpdateList(List<T> listFromDb, List<T> listFromResponse) {
        List<T> toUpdateList = new ArrayList<>();
        for (T data : listFromDb) {
            if (listFromResponse.contains(data)) {
                int index = listFromResponse.indexOf(data);
                if (data instanceof BaseModel) {
                    BaseModel item = (BaseModel) listFromResponse.get(index);
                    if (item == null || item.isEqualTo((BaseModel) data))
                        continue;
                }
                toUpdateList.add(listFromResponse.get(index));
            }
        }
        return toUpdateList;
    }

    /**
     * Items in the db list with no equal in the response.
     */
    public static <T> List<T> getToDeleteList(List<T> listFromDb, List<T> listFromResponse) {
        List<T> toDeleteList = new ArrayList<>();
        for (T data : listFromDb) {
            if (!listFromResponse.contains(data)) {
                toDeleteList.add(data);
            }
        }
        return toDeleteList;
    }

    public static void setStatusBarBackground (Activity activity, int color) {
        // color is a resource id; it is resolved to a colour value before darkening.
        activity.getWindow().setStatusBarColor(darkenColor(activity.getResources().getColor(color)));
    }

    private static int darkenColor(int color) {
        float[] hsv = new float[3];
        Color.colorToHSV(color, hsv);
        // Scales the HSV value by 0.8, so a value of 1.0 becomes 0.8 while hue and saturation
        // stay.
        hsv[2] *= 0.8f;
        return Color.HSVToColor(hsv);
    }

    public static Type getType(final Class<?> rawClass, final Class<?> parameter) {
        return new ParameterizedType() {

            @Override
            public Type[] getActualTypeArguments() {
                return new Type[] {parameter};
            }

            @Override
            public Type getRawType() {
                return rawClass;
            }

            @Override
            public Type getOwnerType() {
                return null;
            }

        };
    }

    public static String getISOFromIOC(String IOC_code) {
        // Maps IOC codes that differ from ISO 3166 alpha-3 to the ISO code, e.g. GER to DEU; any
        // other code passes through as it is. A null code throws, as switch on a null String does.
        switch (IOC_code) {
            case "BUL": return "BGR";
            case "CHI": return "CHL";
            case "CRO": return "HRV";
            case "DEN": return "DNK";
            case "GER": return "DEU";
            case "GRE": return "GRC";
            case "LAT": return "LVA";
            case "MGL": return "MNG";
            case "NED": return "NLD";
            case "SLO": return "SVN";
            case "SUI": return "CHE";
            case "TPE": return "TWN";
            default: return IOC_code;
        }
    }

    public static String getCountryByISO3codeIOC (String countryIOC) {

        String country = "";
        String isoCountry = getISOFromIOC(countryIOC);

        // Checks each two-letter ISO country by its three-letter code; the name is given in the
        // device's default locale.
        for (String countryCode : Locale.getISOCountries()) {
            Locale locale = new Locale("", countryCode);
            String iso3Code = locale.getISO3Country();

            // get the country name for each ISO 3 code and compare
            if (iso3Code.equals(isoCountry)) {
                country = locale.getDisplayCountry(Locale.getDefault());
                break;
            }
        }
        // When no locale matched, SCG gets a fixed English name and any other code returns "".
        if (country.isEmpty()) {
            switch (isoCountry) {
                case "SCG":
                    country = "Serbia and Montenegro";
                    break;
            }
        }
        return country;
    }

    public static String getGenderNameById (Context context, int gender_id) {
        return getStringFromResources(context, "GENDER", String.valueOf(gender_id));
    }

    public static String getSingleGenderNameById (Context context, int gender_id) {
        return getStringFromResources(context, "INFO_GENDER", String.valueOf(gender_id));
    }

    public static String getDisciplineNameById (Context context, int discipline_id) {
        return getStringFromResources(context, "DISCIPLINE", String.valueOf(discipline_id));
    }

    public static String getIntermediateNameById (Context context, String intermediate_id) {
        return getStringFromResources(context, "INTERMEDIATE", intermediate_id);
    }

    public static String getCupName (Context context, String cup_id) {
        return getStringFromResources(context, "CUP", cup_id);
    }

    public  static String getAthleteInfoKeyTitle (Context context, int info_id) {
        return getStringFromResources(context, "athlete_info", String.valueOf(info_id));
    }

    public static int getFlagByIsoCode(Context context, String iso_code) {

        try {
            Resources resources = context.getResources();
            // getIdentifier returns 0 instead of throwing when no drawable has this name, e.g.
            // "ic_flag_deu" for DEU.
            return resources.getIdentifier("ic_flag_" + iso_code.toLowerCase(), "drawable", context.getPackageName());
        } catch (Resources.NotFoundException  e) {
            return 0;
        }
    }

    private static String getStringFromResources(Context context, String key, String id) {
        try {
            Resources resources = context.getResources();
            // An unknown name gives resId 0, and getString then throws NotFoundException, which is
            // caught to return "".
            int resId = resources.getIdentifier(key + "_" + id, "string", context.getPackageName());
            return resources.getString(resId);
        } catch (Resources.NotFoundException e) {
            return "";
        }
    }

    public static void dumpIntent(Bundle bundle) {
        dumpIntent(bundle, 0, null);
    }

    /**
     * Logs each key=value at error level, recursing into nested Bundles with one more tab of
     * indent and the parent key in their header.
     */
    private static void dumpIntent(Bundle bundle, int indentLevel, String key){
        if(bundle == null) {
            return;
        }
        Set<String> keys = bundle.keySet();
        Iterator<String> iterator = keys.iterator();
        String keyString = (key != null ? "\"" + key + "\"" : "");
        String indent = "";
        if(indentLevel > 0) {
            for(int i = 0; i < indentLevel; i++) {
                indent += "\t";
            }
        }

        Timber.e(indent + "Start dumping Bundle " + keyString);
        while (iterator.hasNext()) {
            String bundleKey = iterator.next();
            Object value = bundle.get(bundleKey);

            if(value != null && value instanceof Bundle) {
                dumpIntent((Bundle)value, indentLevel + 1, bundleKey);
            } else {
                Timber.e(indent + "\t[" + bundleKey + "=" + value + "]");
            }
        }
        Timber.e(indent + "End dumping Bundle " + keyString);
    }

    /**
     * defaultValue is used only when the config entry itself is null; a non-null entry holding
     * null still returns null.
     */
    public static <T> T getValueFromConfig(BaseAbstractConfig<T> config, T defaultValue) {
        if (config != null)
            return config.getValue();

        return defaultValue;
    }
}
