/*
 * Robolectric tests that check the generated R classes against the runtime resource table, and the
 * manifest's application entry against those ids. The first test walks every nested R class by
 * reflection; the second reads ApplicationInfo from the same context.
 */
package be.valrevex.bsp;

import static org.junit.Assert.assertEquals;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.res.Resources;
import java.lang.reflect.Field;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class ResourcesTest {
  private final Context context = RuntimeEnvironment.getApplication();

  @Test
  public void everyIdNamesItsResource() throws IllegalAccessException {
    Resources resources = context.getResources();
    int checked = 0;
    // Each nested class names a resource type, so R.string.app_name should resolve to
    // "be.valrevex.bsp:string/app_name".
    for (Class<?> type : R.class.getDeclaredClasses()) {
      for (Field field : type.getDeclaredFields()) {
        String expected = "be.valrevex.bsp:" + type.getSimpleName() + "/" + field.getName();
        // getInt(null) reads the static id value.
        assertEquals(expected, resources.getResourceName(field.getInt(null)));
        checked++;
      }
    }
    // Fixed total: adding or removing any resource fails here until updated.
    assertEquals(395, checked);

    String appName = resources.getResourceName(R.string.app_name);
    // The library R classes' app_name ids must resolve to the app's own resource name.
    assertEquals(appName, resources.getResourceName(
        com.github.penfeizhou.animation.awebp.R.string.app_name));
    assertEquals(appName, resources.getResourceName(
        com.github.penfeizhou.animation.frameanimation.R.string.app_name));
  }

  @Test
  public void applicationComesFromTheManifest() {
    ApplicationInfo info = context.getApplicationInfo();
    assertEquals("be.valrevex.bsp", context.getPackageName());
    assertEquals(context.getString(R.string.app_name),
        info.loadLabel(context.getPackageManager()).toString());
    assertEquals(R.mipmap.ic_launcher, info.icon);
    assertEquals(R.style.AppTheme, info.theme);
  }
}
