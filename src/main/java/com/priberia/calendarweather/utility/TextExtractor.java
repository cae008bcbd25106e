package com.priberia.calendarweather.utility;

import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;

/**
 * Reads the text of a screen for sharing: every TextView under the group that carries a tag gives
 * one "tag::text" line. The lines come sorted by the number before the tag's "-", so that
 * ShareDialogFragment meets each section's heading before its rows; a sub-row ("51-2") keeps its
 * layout place after its heading.
 */
public class TextExtractor {

    public static List<String> getAllText(ViewGroup viewGroup) {
        List<String> texts = new ArrayList<>();
        collect(viewGroup, texts);
        texts.sort(Comparator.comparingInt(line -> Integer.parseInt(line.split("[-:]", 2)[0])));
        return texts;
    }

    private static void collect(View view, List<String> texts) {
        if (view instanceof TextView) {
            Object tag = view.getTag();
            if (tag != null) {
                texts.add(tag + "::" + ((TextView) view).getText());
            }
        } else if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                collect(group.getChildAt(i), texts);
            }
        }
    }
}
