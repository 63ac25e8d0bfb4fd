/*
 * Lists support chats, binding each ChatSupportModal to a row with the contact name, a preview of
 * the last message, a formatted time, a profile picture and an open or closed status marker. Each
 * bind sets or clears the fields it shows, or swaps their visibility when data is missing, so a
 * recycled row reflects its new position. getFormatedTime turns a space-separated date and time
 * into display text. Clicks report the row position to the listener given through
 * setClickListener.
 */
package com.privitec.androidapp.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.privitec.androidapp.R;
import com.privitec.androidapp.modal.ChatSupportModal;
import com.privitec.androidapp.utils.ItemClickListener;

import java.text.DateFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.StringTokenizer;

public class ChatSupportAdapter extends RecyclerView.Adapter<ChatSupportAdapter.ViewHolder>  {

    private ItemClickListener clickListener;
    /**
     * Held by reference; its size is the row count.
     */
    ArrayList<ChatSupportModal> chatlist;
    /**
     * Context for the Glide loads of profile pictures.
     */
    Context context;

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view;
        view = LayoutInflater.from(parent.getContext()).inflate(R.layout.chat_support_item,parent,false);
        return new ViewHolder(view);
    }

    public ChatSupportAdapter(Context context,ArrayList<ChatSupportModal> chatlist){
        this.chatlist = chatlist;
        this.context = context;
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        // An empty name clears whatever text the recycled view already held.
        if(chatlist.get(position).getName()!=null && chatlist.get(position).getName().length()>0) {
            holder.name.setText(chatlist.get(position).getName());
        } else {
            holder.name.setText("");
        }
        // A null last message shows an empty, visible text and hides the image marker, so a
        // recycled row loses its previous preview.
        if(chatlist.get(position).getLastmessage() !=null){
            // A last message with text but no type shows the image marker.
            if(chatlist.get(position).getLastmessage().getChattext() !=null && chatlist.get(position).getLastmessage().getChattext().length()>0 && "text".equalsIgnoreCase(chatlist.get(position).getLastmessage().getType())) {
                holder.lastmessage.setText(chatlist.get(position).getLastmessage().getChattext());
                holder.last_mesg_img.setVisibility(View.GONE);
                holder.lastmessage.setVisibility(View.VISIBLE);
            }else{
                holder.lastmessage.setVisibility(View.GONE);
                holder.last_mesg_img.setVisibility(View.VISIBLE);
            }
        } else {
            holder.lastmessage.setText("");
            holder.lastmessage.setVisibility(View.VISIBLE);
            holder.last_mesg_img.setVisibility(View.GONE);
        }
        // A missing time clears the previous row's time in a recycled view.
        if(chatlist.get(position).getChattime() !=null && chatlist.get(position).getChattime().length()>0)
            holder.chat_time.setText(getFormatedTime(chatlist.get(position).getChattime()));
        else
            holder.chat_time.setText("");
        // Without an image URL the bundled userprofile drawable is loaded, which also replaces a
        // recycled row's picture.
        if(chatlist.get(position).getImgurl()!=null && chatlist.get(position).getImgurl().length()>0 ){
            Glide.with(context)
                    .load(chatlist.get(position).getImgurl())
                    .into(holder.profile);
        }else{
            Glide.with(context)
                    .load(R.drawable.userprofile)
                    .into(holder.profile);
        }
        // Only a status equal to open, ignoring case, shows the open marker; null or any other
        // value shows the closed one.
        if(chatlist.get(position).getConversionstatus() !=null && chatlist.get(position).getConversionstatus().equalsIgnoreCase("open")){
            holder.chat_status_close.setVisibility(View.GONE);
            holder.chat_status.setVisibility(View.VISIBLE);
        }
        else {
            holder.chat_status.setVisibility(View.GONE);
            holder.chat_status_close.setVisibility(View.VISIBLE);
        }


    }


    @Override
    public int getItemCount() {
        return chatlist.size();
    }

    /**
     * Caches the row's views and makes the whole row clickable.
     */
    public class ViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {

            ImageView profile,arrow_click;
            TextView name,lastmessage,chat_time;
            LinearLayout chat_status,chat_status_close,last_mesg_img;

            public ViewHolder(View itemView){
                super(itemView);
                profile = itemView.findViewById(R.id.chat_profile);
                name = itemView.findViewById(R.id.title);
                chat_status = itemView.findViewById(R.id.chat_status);
                lastmessage = itemView.findViewById(R.id.subtitle);
                arrow_click = itemView.findViewById(R.id.img_click);
                chat_time = itemView.findViewById(R.id.chat_time);
                chat_status_close = itemView.findViewById(R.id.chat_status_close);
                last_mesg_img = itemView.findViewById(R.id.last_mesg_img);
                itemView.setOnClickListener(this);
            }

        @Override
        public void onClick(View v) {

            // Reports the holder's current adapter position to the listener from setClickListener.
            clickListener.onClick(getBindingAdapterPosition());
        }
    }


    /**
     * Expects a date token, then whitespace, then a time token, laid out as yyyy-MM-dd and
     * HH:mm:ss. The time becomes 12-hour form, so 14:05:00 gives 02:05 PM in an English locale.
     * The date becomes day, short month name and year. Each part is parsed on its own, so a part
     * that fails to parse is left empty, and the result is the time, one space, then the date.
     */
    private String getFormatedTime(String time){
        String old_date = time;
        String out_put_strings ="";
        String out_put_dates ="";
        if(old_date!=null && old_date.length()>0){
            StringTokenizer stringTokenizer = new StringTokenizer(old_date);
            String DateStrinh = stringTokenizer.nextToken();
            String TimeString = stringTokenizer.nextToken();

            // These formatters use the default locale, so the AM/PM marker and the month name
            // follow the device language.
            final DateFormat inFormat = new SimpleDateFormat("HH:mm:ss");
            final DateFormat outFormat = new SimpleDateFormat("hh:mm a");

            final DateFormat inFormat_date = new SimpleDateFormat("yyyy-MM-dd");
            final DateFormat outFormat_date = new SimpleDateFormat("dd MMM yyyy");

            try {
                java.util.Date input = inFormat.parse(TimeString);
                out_put_strings = outFormat.format(input);
            } catch (ParseException e) {
                e.printStackTrace();
            }

            try {
                java.util.Date date = inFormat_date.parse(DateStrinh);
                out_put_dates = outFormat_date.format(date);
            } catch (ParseException e) {
                e.printStackTrace();
            }
        }
        // With empty input both parts stay empty and a single space is returned.
        return out_put_strings+" "+out_put_dates;
    }

    public void setClickListener(ItemClickListener itemClickListener){this.clickListener = itemClickListener;}

}
