/*
 * Holds two static attribute-id arrays, filled once when the class loads: three ids for list items
 * and two for grid items.
 */
package ui.theme;

public abstract class ThemeAttrs
{

	public static final int[] gridItemAttrs;
	public static final int[] listItemAttrs;
 
    static 
    {
        // android:name, android:id, android:tag
        listItemAttrs = (new int[] {
            0x1010003, 0x10100d0, 0x10100d1
        });

        // android:name, android:tag
        gridItemAttrs = (new int[] {
            0x1010003, 0x10100d1
        });
    }
}
