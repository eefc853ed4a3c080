/*
 * Pages fragments over the rows of a cursor that has an _id column. Each page's fragment comes
 * from getFragment with the cursor moved to that row. Page ids are taken from _id, so the pager
 * keys fragments by row rather than by position. instantiateItem records each live fragment's row
 * id in objectIds, destroyItem drops it, and getItemPosition looks those ids up in positionMap.
 */
package com.mivorio.dev205396.app350796;

import android.content.Context;
import android.database.Cursor;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;
import android.util.SparseIntArray;
import android.view.ViewGroup;

import java.util.HashMap;
import java.util.Set;

public abstract class CursorFragmentPagerAdapter extends FragmentPagerAdapter {
    protected Context context;

    /**
     * The cursor id of each item instantiated by this adapter.
     */
    protected HashMap objectIds;

    // Maps cursor ids to adapter positions; ids without an entry report POSITION_NONE.
    protected SparseIntArray positionMap;

    protected Cursor cursor;
    protected boolean cursorValid;

    protected int idColumn;

    public CursorFragmentPagerAdapter(Context context, FragmentManager fm, Cursor cursor) {
        super(fm);
        this.objectIds = new HashMap();
        boolean cursorPresent = cursor != null;
        this.cursor = cursor;
        this.cursorValid = cursorPresent;
        this.context = context;
        // A null cursor gives count 0 and idColumn -1; a cursor without an _id column makes
        // getColumnIndexOrThrow throw here.
        this.idColumn = cursorPresent ? cursor.getColumnIndexOrThrow("_id") : -1;
    }

    public final Set getEntries() {
        return this.objectIds.entrySet();
    }

    /** Returns the fragment for a given cursor; the cursor will be pointing at the correct item for correct indexing. */
    public abstract Fragment getFragment(Cursor cursor);

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        // Dropping the entry keeps objectIds limited to fragments that are still instantiated.
        objectIds.remove(object);
        super.destroyItem(container, position, object);
    }

    @Override
    public int getCount() {
        int count = 0;
        if (this.cursorValid) {
            count = this.cursor.getCount();
        }
        return count;
    }

    @Override
    public Fragment getItem(int position) {
        Fragment fragment = null;
        if (this.cursorValid) {
            this.cursor.moveToPosition(position);
            fragment = getFragment(this.cursor);
        }
        return fragment;
    }

    @Override
    public long getItemId(int position) {
        long id;
        if (cursorValid && cursor.moveToPosition(position)) {
            // The _id is read with getInt and widened to long; if the cursor is null or cannot
            // reach the position, the superclass's default id is used.
            id = cursor.getInt(this.idColumn);
        } else {
            id = super.getItemId(position);
        }
        return id;
    }

    @Override
    public int getItemPosition(Object object) {
        // Unless positionMap is set and holds the fragment's id, POSITION_NONE is returned, which
        // tells the pager that the fragment's page no longer exists.
        int position = FragmentPagerAdapter.POSITION_NONE;
        Integer id = (Integer) this.objectIds.get(object);
        if (id != null && this.positionMap != null) {
            position = this.positionMap.get(id, FragmentPagerAdapter.POSITION_NONE);
        }
        return position;
    }

    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        Object object;
        if (!cursorValid) {
            throw new IllegalStateException("this should only be called when the cursor is valid");
        }
        else if (cursor.moveToPosition(position)) {
            int objectId = cursor.getInt(this.idColumn);
            // The superclass either reuses the fragment already made for this item id or creates
            // one through getItem; either way, the returned object is mapped to the row's id.
            object = super.instantiateItem(container, position);
            this.objectIds.put(object, objectId);
        }
        else {
            throw new IllegalStateException("couldn't move cursor to position " + position);
        }
        return object;
    }
}
