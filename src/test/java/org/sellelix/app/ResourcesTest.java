/*
 * Walks every field of every nested class of R by reflection, checks that each id maps back to its
 * own resource name, and loads the resource according to its type. Styles must also resolve
 * colorPrimary to the app's color, and the total count pins the resource set.
 */
package org.sellelix.app;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.content.res.Resources;
import android.content.res.TypedArray;
import java.io.InputStream;
import java.lang.reflect.Field;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class ResourcesTest {
  @Test
  public void everyIdOfRNamesItsResourceAndLoads() throws Exception {
    Resources res = RuntimeEnvironment.getApplication().getResources();
    int checked = 0;
    for (Class<?> kind : R.class.getDeclaredClasses()) {
      String type = kind.getSimpleName();
      for (Field field : kind.getDeclaredFields()) {
        // R ids are static ints, so no instance is needed.
        int id = field.getInt(null);
        // Style fields replace dots with underscores, so Theme_App_SplashScreen is looked up as
        // Theme.App.SplashScreen.
        String name = type.equals("style") ? field.getName().replace('_', '.') : field.getName();
        assertEquals("org.sellelix.app:" + type + "/" + name, res.getResourceName(id));
        switch (type) {
          case "string": assertTrue(name, res.getString(id).length() > 0); break;
          case "integer": res.getInteger(id); break;
          case "color": res.getColor(id, null); break;
          case "drawable": case "mipmap": assertNotNull(name, res.getDrawable(id, null)); break;
          case "raw":
            try (InputStream in = res.openRawResource(id)) { in.readAllBytes(); }
            break;
          case "style":
            Resources.Theme theme = res.newTheme();
            theme.applyStyle(id, true);
            TypedArray a = theme.obtainStyledAttributes(new int[] {android.R.attr.colorPrimary});
            // Default 0 is returned when the style lacks colorPrimary, so such a style fails.
            assertEquals(name, res.getColor(R.color.colorPrimary, null), a.getColor(0, 0));
            a.recycle();
            break;
          // A new R class kind fails here until a case is added for it.
          default: throw new AssertionError("unknown resource type " + type);
        }
        checked++;
      }
    }
    // Adding or removing any resource changes this total and must be reflected here.
    assertEquals(442, checked);
  }
}
