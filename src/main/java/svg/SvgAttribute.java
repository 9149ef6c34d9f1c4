/*
 * Maps SVG attribute names to constants through a table that the static block builds once, when
 * the class loads. fromName then looks a name up in that table and falls back to UNSUPPORTED.
 */
package svg;

import java.util.HashMap;
import java.util.Map;

/**
 * The SVG attributes an SVG parser tells apart, in the parser's order; names with a hyphen are
 * spelt with an underscore, and any other name is UNSUPPORTED.
 */
public enum SvgAttribute {
    /**
     * CLASS is written in upper case because class is a Java keyword, and the static block gives
     * it its lookup name.
     */
    CLASS, clip, clip_path, clipPathUnits, clip_rule, color, cx, cy, direction, dx, dy, fx, fy,
    d, display, fill, fill_rule, fill_opacity, font, font_family, font_size, font_weight,
    font_style, gradientTransform, gradientUnits, height, href, image_rendering, marker,
    marker_start, marker_mid, marker_end, markerHeight, markerUnits, markerWidth, mask,
    maskContentUnits, maskUnits, media, offset, opacity, orient, overflow, pathLength,
    patternContentUnits, patternTransform, patternUnits, points, preserveAspectRatio, r, refX,
    refY, requiredFeatures, requiredExtensions, requiredFormats, requiredFonts, rx, ry,
    solid_color, solid_opacity, spreadMethod, startOffset, stop_color, stop_opacity, stroke,
    stroke_dasharray, stroke_dashoffset, stroke_linecap, stroke_linejoin, stroke_miterlimit,
    stroke_opacity, stroke_width, style, systemLanguage, text_anchor, text_decoration,
    transform, type, vector_effect, version, viewBox, width, x, y, x1, y1, x2, y2,
    viewport_fill, viewport_fill_opacity, visibility, UNSUPPORTED;

    /**
     * Keys are exact, case-sensitive names, so a lookup of "Fill" gives UNSUPPORTED.
     */
    private static final Map<String, SvgAttribute> byName = new HashMap<>();

    static {
        for (SvgAttribute attribute : values()) {
            // UNSUPPORTED gets no key, so it is reached only as the fallback. For example,
            // stroke_width is stored under "stroke-width".
            if (attribute == CLASS) {
                byName.put("class", attribute);
            } else if (attribute != UNSUPPORTED) {
                byName.put(attribute.name().replace('_', '-'), attribute);
            }
        }
    }

    /**
     * Gives UNSUPPORTED for any name missing from the table, including null, and never gives null.
     */
    public static SvgAttribute fromName(String name) {
        SvgAttribute attribute = byName.get(name);
        return attribute != null ? attribute : UNSUPPORTED;
    }
}
