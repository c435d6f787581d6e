package com.yaming.widget.imagemap;

import android.content.Context;
import android.content.res.XmlResourceParser;

import java.util.ArrayList;

import org.xmlpull.v1.XmlPullParser;

/**
 * Stand-in for the maker's widget library: reads an image map from res/xml, one
 * {@code <area id="" name="" coords="x1,y1,x2,y2,..."/>} per polygon, in document order.
 */
public final class ParseMap {

    public static ArrayList<PolyArea> parse(Context context, int xmlRes) {
        ArrayList<PolyArea> areas = new ArrayList<PolyArea>();
        XmlResourceParser parser = context.getResources().getXml(xmlRes);
        try {
            for (int e = parser.getEventType(); e != XmlPullParser.END_DOCUMENT; e = parser.next()) {
                if (e == XmlPullParser.START_TAG && "area".equals(parser.getName())) {
                    String[] c = parser.getAttributeValue(null, "coords").split(",");
                    float[] xs = new float[c.length / 2];
                    float[] ys = new float[c.length / 2];
                    for (int i = 0; i < xs.length; i++) {
                        xs[i] = Float.parseFloat(c[2 * i].trim());
                        ys[i] = Float.parseFloat(c[2 * i + 1].trim());
                    }
                    areas.add(new PolyArea(Long.parseLong(parser.getAttributeValue(null, "id")),
                            parser.getAttributeValue(null, "name"), xs, ys));
                }
            }
        } catch (Exception e) {
            throw new IllegalArgumentException("bad image map " + xmlRes, e);
        } finally {
            parser.close();
        }
        return areas;
    }
}
