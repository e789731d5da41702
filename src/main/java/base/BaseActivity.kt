package base

import androidx.appcompat.app.AppCompatActivity

/** The app's base screen (also named app.dialog.BaseActivity by some callers). */
open class BaseActivity : AppCompatActivity()
