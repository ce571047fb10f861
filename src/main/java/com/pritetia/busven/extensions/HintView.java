/*
 * Compound view that inflates the item_hint layout into itself and shows a hint string in its
 * tv_hint TextView. The string comes either from the hint styleable attribute, read in the XML
 * constructor and applied in onFinishInflate, or from setText at run time, which writes straight
 * to the TextView.
 */
package com.pritetia.busven.extensions;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.pritetia.busven.R;

public class HintView extends RelativeLayout {

    /**
     * Holds the XML attribute value only until onFinishInflate copies it to the TextView; setText
     * does not update this field.
     */
    private String text;

    public HintView(Context context) {
        super(context);
        initializeViews(context);
    }

    public HintView(Context context, AttributeSet attrs) {
        super(context, attrs);

        // text stays null when the attribute is absent. The TypedArray must be recycled after
        // reading.
        TypedArray typedArray = context.obtainStyledAttributes(attrs,  R.styleable.hint, 0, 0);
        text = typedArray.getString(R.styleable.hint_hint);
        typedArray.recycle();

        initializeViews(context);
    }

    private void initializeViews(Context context) {
        LayoutInflater inflater = (LayoutInflater)	context.getSystemService(
                Context.LAYOUT_INFLATER_SERVICE);
        inflater.inflate(R.layout.item_hint, this);
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        // item_hint must contain a view with id tv_hint, or findViewById returns null and setText
        // throws.
        TextView textView = findViewById(R.id.tv_hint);
        textView.setText(text);
    }


    public void setText(String text) {
        TextView textView = findViewById(R.id.tv_hint);
        textView.setText(text);

        // The new text can change the view's size, so it is redrawn and measured again.
        invalidate();
        requestLayout();
    }
}
