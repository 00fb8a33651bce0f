/*
 * Stand-in for com.google.android.gms.ads.AdView of the Google Mobile Ads SDK
 * (play-services-ads), which no registry serves. There is no ad server here: the banner is a
 * plain placeholder of the banner's size. It can be inflated from a layout, which gives its size
 * in the adSize attribute.
 */
package com.google.android.gms.ads;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.util.DisplayMetrics;
import android.util.TypedValue;
import android.view.ViewGroup;

public class AdView extends ViewGroup {

    private static final String PLACEHOLDER_TEXT = "Ad";

    private final Paint fillPaint = new Paint();
    private final Paint borderPaint = new Paint();
    private final Paint textPaint = new Paint(Paint.ANTI_ALIAS_FLAG);

    private AdSize adSize;
    private String adUnitId;

    public AdView(Context context) {
        this(context, null);
    }

    public AdView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public AdView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        DisplayMetrics metrics = getResources().getDisplayMetrics();
        fillPaint.setColor(Color.rgb(0xEE, 0xEE, 0xEE));
        borderPaint.setColor(Color.rgb(0xBD, 0xBD, 0xBD));
        borderPaint.setStyle(Paint.Style.STROKE);
        borderPaint.setStrokeWidth(metrics.density);
        textPaint.setColor(Color.rgb(0x75, 0x75, 0x75));
        textPaint.setTextAlign(Paint.Align.CENTER);
        textPaint.setTextSize(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, 12, metrics));
        setWillNotDraw(false);
        if (attrs != null) {
            // Read by name: the attributes belong to the app's namespace.
            for (int i = 0; i < attrs.getAttributeCount(); i++) {
                String name = attrs.getAttributeName(i);
                // Only adSize is read here; the SDK's AdView also takes adUnitId from the layout,
                // which this stub ignores.
                if ("adSize".equals(name)) {
                    adSize = AdSize.fromXml(attributeString(context, attrs, i));
                }
            }
        }
    }

    private static String attributeString(Context context, AttributeSet attrs, int index) {
        int resId = attrs.getAttributeResourceValue(index, 0);
        return resId != 0 ? context.getString(resId) : attrs.getAttributeValue(index);
    }

    public void setAdSize(AdSize adSize) {
        // A second size is accepted here, unlike the SDK's AdView, which throws
        // IllegalStateException once a size is already set.
        this.adSize = adSize;
        requestLayout();
    }

    public void setAdUnitId(String adUnitId) {
        // The SDK's AdView likewise throws when the ad unit ID is set twice; this stub just
        // overwrites it.
        this.adUnitId = adUnitId;
    }

    public String getAdUnitId() {
        return adUnitId;
    }

    /** No ad server answers here: the banner goes on showing its placeholder. */
    public void loadAd(AdRequest adRequest) {
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int width = 0;
        int height = 0;
        if (adSize != null) {
            DisplayMetrics metrics = getResources().getDisplayMetrics();
            int availableWidth = MeasureSpec.getMode(widthMeasureSpec) == MeasureSpec.UNSPECIFIED
                    ? metrics.widthPixels : MeasureSpec.getSize(widthMeasureSpec);
            width = adSize.getWidthInPixels(metrics, availableWidth);
            height = adSize.getHeightInPixels(metrics);
        }
        setMeasuredDimension(resolveSize(width, widthMeasureSpec),
                resolveSize(height, heightMeasureSpec));
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
    }

    @Override
    protected void onDraw(Canvas canvas) {
        int width = getWidth();
        int height = getHeight();
        if (width == 0 || height == 0) {
            return;
        }
        canvas.drawRect(0, 0, width, height, fillPaint);
        float inset = borderPaint.getStrokeWidth() / 2;
        canvas.drawRect(inset, inset, width - inset, height - inset, borderPaint);
        float baseline = height / 2f - (textPaint.descent() + textPaint.ascent()) / 2;
        canvas.drawText(PLACEHOLDER_TEXT, width / 2f, baseline, textPaint);
    }
}
