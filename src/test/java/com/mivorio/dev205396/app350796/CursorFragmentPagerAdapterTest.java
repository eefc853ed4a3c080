/*
 * Tests CursorFragmentPagerAdapter through a minimal subclass against a three-row MatrixCursor:
 * count and item ids come from the cursor's _id column, each instantiated fragment maps to its row
 * id, a position past the end throws, a cursor lacking _id is rejected in the constructor, and a
 * null cursor gives an empty adapter.
 */
package com.mivorio.dev205396.app350796;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.fail;

import android.content.Context;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.widget.FrameLayout;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class CursorFragmentPagerAdapterTest {
    /** Stands for the caller's adapter: one plain fragment a row. */
    static final class Pages extends CursorFragmentPagerAdapter {
        Pages(Context context, FragmentActivity activity, Cursor cursor) {
            super(context, activity.getSupportFragmentManager(), cursor);
        }

        @Override
        public Fragment getFragment(Cursor cursor) {
            return new Fragment();
        }
    }

    private final FragmentActivity activity = Robolectric.buildActivity(FragmentActivity.class).setup().get();

    /**
     * Rows carry ids 10, 20 and 30 under the given column name, so any name but _id builds a
     * cursor without one.
     */
    private static MatrixCursor rows(String idColumn) {
        MatrixCursor cursor = new MatrixCursor(new String[] {idColumn, "title"});
        cursor.addRow(new Object[] {10, "a"});
        cursor.addRow(new Object[] {20, "b"});
        cursor.addRow(new Object[] {30, "c"});
        return cursor;
    }

    @Test
    public void itemsFollowTheCursorIds() {
        FrameLayout container = new FrameLayout(activity);
        // The container gets its own id, one past android.R.id.content, and becomes the content
        // view so the fragments have a view to attach to.
        container.setId(android.R.id.content + 1);
        activity.setContentView(container);
        MatrixCursor cursor = rows("_id");
        Pages pages = new Pages(activity, activity, cursor);
        assertEquals(3, pages.getCount());
        // Position 1 is the second row, whose _id is 20.
        assertEquals(20L, pages.getItemId(1));

        // As PagerAdapter requires, the instantiateItem calls sit between startUpdate and
        // finishUpdate.
        pages.startUpdate(container);
        Object first = pages.instantiateItem(container, 0);
        Object third = pages.instantiateItem(container, 2);
        pages.finishUpdate(container);
        // objectIds maps each returned fragment to its row id: position 0 to 10, position 2 to 30.
        assertEquals(10, pages.objectIds.get(first));
        assertEquals(30, pages.objectIds.get(third));

        try {
            // Only rows 0 to 2 exist, so position 3 fails to move the cursor.
            pages.instantiateItem(container, 3);
            fail();
        } catch (IllegalStateException expected) {
            assertEquals("couldn't move cursor to position 3", expected.getMessage());
        }
        cursor.close();
    }

    @Test
    public void cursorWithoutIdThrowsAndNullCursorHasNoItems() {
        MatrixCursor cursor = rows("key");
        try {
            new Pages(activity, activity, cursor);
            fail();
        } catch (IllegalArgumentException expected) {
            // no _id column
        }
        cursor.close();
        Pages empty = new Pages(activity, activity, null);
        assertEquals(0, empty.getCount());
        assertNull(empty.getItem(0));
    }
}
