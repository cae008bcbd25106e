package com.priberia.calendarweather.astrologer;

import android.view.View;

import java.util.UUID;

public final class AstrologerRegisterClickListener implements View.OnClickListener {
    public final int action;
    public final AstrologerRegisterFragment fragment;

    public AstrologerRegisterClickListener(AstrologerRegisterFragment astrologerRegisterFragment, int i) {
        this.action = i;
        this.fragment = astrologerRegisterFragment;
    }

    @Override
    public final void onClick(View view) {
        switch (this.action) {
            case 0:
                this.fragment.loadGMap("", 0);
                return;
            case 1:
                // Reuse the existing photo name or generate a new one
                this.fragment.photoUniqueName = this.fragment.asm.photo;
                if (this.fragment.asm.photo == null || this.fragment.asm.photo.isEmpty()) {
                    this.fragment.photoUniqueName = UUID.randomUUID().toString() + ".jpg";
                }

                if (this.fragment.selectedImageUri != null) {
                    this.fragment.uploadImage(this.fragment.photoUniqueName);
                }
                this.fragment.uploadData();
                return;
            default:
                this.fragment.openSomeActivityForResult();
                return;
        }
    }
}
