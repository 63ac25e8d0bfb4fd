/*
 * Receives a Bitmap for one MatchContestAdapter row and shows it in that row's passImage view, or
 * hides the view when loading fails. Once the image is shown, tapping it passes the adapter, the
 * note's image type, match id and contest id to MatchContestAdapter.dispatchHorizontalClick.
 */
package com.privitec.androidapp.adapter;

import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.privitec.androidapp.modal.NoteModal;

class PassImageTarget extends b3.e_2<Bitmap> {
    final MatchContestAdapter.MyViewHolder holder;
    final NoteModal noteModal;
    final MatchContestAdapter adapter;
    public PassImageTarget(MatchContestAdapter adapter, MatchContestAdapter.MyViewHolder holder, NoteModal noteModal) {

        this.adapter = adapter;

        this.holder = holder;
        this.noteModal = noteModal;
    }

    @Override
    public void onResourceReady(@NonNull Bitmap resource,
                                c3.b_2<? super Bitmap> transition) {

        holder.passImage.setImageBitmap(resource);

        // The tap handler is attached only here, after a bitmap has arrived.
        holder.passImage.setOnClickListener(view -> handlePassImageClick(noteModal, view));

        holder.passImage.setVisibility(View.VISIBLE);
    }

    private void handlePassImageClick(NoteModal noteModal,View view) {
        MatchContestAdapter.dispatchHorizontalClick(adapter,noteModal.getImg_type(), noteModal.getMatch_id(), noteModal.getContestid());
    }

    @Override
    public void onLoadFailed(@Nullable Drawable errorDrawable) {
        holder.passImage.setVisibility(View.GONE);
    }
}
