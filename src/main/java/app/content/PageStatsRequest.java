/*
 * Volley string request that carries the reader's section and page position as form parameters.
 * The caller fixes all four positions in the constructor. Volley reads them back through
 * getParams() when it builds the request body, together with the package name and a country code.
 */
package app.content;

import android.content.Context;

import java.util.HashMap;
import java.util.Map;

/**
 * Request whose getParams() parameters report which section and page the reader is on, and out of how
 * many.
 */
@SuppressWarnings("WeakerAccess")
public final class PageStatsRequest extends com.android.volley.toolbox.StringRequest {

    public final Context context;

    public final int activeSection;

    public final int totalSections;

    public final int activePage;

    public final int totalPages;

    public PageStatsRequest(int method, String url, com.android.volley.Response.Listener<String> listener, com.android.volley.Response.ErrorListener errorListener, Context context, int activeSection, int totalSections, int activePage, int totalPages) {

        super(method, url, listener, errorListener);

        this.context = context;
        this.activeSection = activeSection;
        this.totalSections = totalSections;
        this.activePage = activePage;
        this.totalPages = totalPages;
    }

    @Override
    public final Map<String, String> getParams() {

        // A new map is built on each call from fields that never change. For example, section 2 of
        // 5 and page 3 of 10 give activeSection=2, totalSections=5, activePage=3 and
        // totalPages=10.
        final Map<String, String> params = new HashMap<>();

        params.put("app", this.context.getPackageName());
        params.put("activeSection", String.valueOf(this.activeSection));
        params.put("totalSections", String.valueOf(this.totalSections));
        params.put("activePage", String.valueOf(this.activePage));
        params.put("totalPages", String.valueOf(this.totalPages));
        // The country comes from DeviceUtils, using the same context that supplies the package
        // name.
        params.put("country", DeviceUtils.getCountryCode(this.context));

        return params;
    }
}
