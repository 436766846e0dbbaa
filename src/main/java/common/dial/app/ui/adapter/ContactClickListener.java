package common.dial.app.ui.adapter;

import android.view.View;

import common.app.autodial.data.entity.ContactEntity;

import com.jallavio.autodial.ui.adapt.ContactAdapt;

public class ContactClickListener implements View.OnClickListener {
    public final ContactAdapt adapter;
    public final ContactEntity contact;

    public ContactClickListener(ContactAdapt adapter, ContactEntity contact) {
        this.adapter = adapter;
        this.contact = contact;
    }

    @Override
    public void onClick(View v) {
        if (adapter.listener != null) {
            adapter.listener.onContactListener(contact);
        }
    }
}
