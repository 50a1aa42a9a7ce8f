// A small working replacement for the TableView library (com.evrencoskun.tableview), written for
// this project: the library is not served here. Only what the app calls.
package com.evrencoskun.tableview.adapter.recyclerview.holder;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

/** Holds the view of one cell, row header or column header. */
public abstract class AbstractViewHolder extends RecyclerView.ViewHolder {
    public AbstractViewHolder(@NonNull View itemView) {
        super(itemView);
    }
}
