/*
 * Shows the dashboard grid backed by ButtonGridAdapter and starts a section when a cell is tapped.
 * The tapped position indexes two parallel string arrays: one holds class names and the other
 * holds titles. Both arrays must therefore match the adapter's count. For example, position 4
 * starts the fifth class with the fifth title. The adapter's resources are released when the
 * activity is destroyed.
 */
package com.mivorio.dev624137.app602173;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.GridView;

/**
 * The launcher screen: a grid of the sections; a tap starts the section at that position.
 */
public final class DashboardActivity extends Activity implements ClassNameProvider, AdapterView.OnItemClickListener {
    private ButtonGridAdapter adapter;

    @Override
    public void onCreate(final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dashboard);
        adapter = new ButtonGridAdapter(this);
        final GridView grid = (GridView) findViewById(R.id.grid);
        grid.setAdapter(adapter);
        grid.setOnItemClickListener(this);
    }

    @Override
    public final String[] getClassNamesArray(final Context context) {
        return context.getResources().getStringArray(R.array.activity_000_classes);
    }

    @Override
    public final void onItemClick(final AdapterView<?> parent, final View view, final int position, final long id) {
        ActivityLauncher.startActivityByName(this, getClassNamesArray(this)[position],
                getResources().getStringArray(R.array.activity_000_titles)[position]);
    }

    @Override
    protected void onDestroy() {
        // Frees the adapter's icon array before the activity itself is torn down.
        adapter.releaseResources();
        super.onDestroy();
    }
}
