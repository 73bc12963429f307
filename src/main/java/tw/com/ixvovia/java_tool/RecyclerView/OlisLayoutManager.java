/*
 * Adds nothing to LinearLayoutManager: the one-argument constructor gives vertical orientation
 * with items in normal, unreversed order.
 */
package tw.com.ixvovia.java_tool.RecyclerView;

import android.content.Context;

import androidx.recyclerview.widget.LinearLayoutManager;

/**
 * A vertical LinearLayoutManager.
 */
public class OlisLayoutManager extends LinearLayoutManager
{
    public OlisLayoutManager(Context context)
    {
        super(context);
    }
}
