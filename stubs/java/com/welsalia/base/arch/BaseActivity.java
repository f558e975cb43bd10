// Stand-in for the maker's base activity (com.welsalia.base): the AppCompatActivity every screen of the library extends.
package com.welsalia.base.arch;

import androidx.appcompat.app.AppCompatActivity;

public abstract class BaseActivity extends AppCompatActivity {
}
