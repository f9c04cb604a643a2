package org.sellelix.app;

import android.app.Activity;
import android.os.Bundle;

/** The launcher activity: it opens under the splash theme and leaves it for the app's theme once started. */
public class MainActivity extends Activity {
  @Override
  protected void onCreate(Bundle savedInstanceState) {
    setTheme(R.style.AppTheme);
    super.onCreate(savedInstanceState);
  }
}
