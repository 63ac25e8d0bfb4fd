/*
 * Binds a list of chat messages into a RecyclerView, showing each message on the send side when
 * its unique id matches the one stored in UserSharedPreferences and on the receive side otherwise.
 * Every row inflates one layout that holds both sides, and binding hides whichever side and
 * widgets the message does not use. Text messages fill a TextView, while image messages are loaded
 * with Glide from a server path built from the chat url or from the message's own image object.
 * Binding the last position also asks the registered OnLoadMoreListener for the next page, with
 * isLoading allowing only one request at a time.
 */
package com.privitec.androidapp.adapter;

import android.content.Context;
import android.graphics.Color;
import android.net.Uri;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.privitec.androidapp.R;
import com.privitec.androidapp.modal.ConversationModal;
import com.privitec.androidapp.utils.UserSharedPreferences;
import com.bumptech.glide.Glide;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.StringTokenizer;

public class ConversationAdapter extends RecyclerView.Adapter<ConversationAdapter.ViewHolder> {
    private OnLoadMoreListener loadMoreListener;
    private boolean isLoading = false;
    /**
     * Item count at the moment the last load-more request started, or -1 before any request;
     * onBindViewHolder compares it with the current count to tell that a page has arrived.
     */
    private int loadingItemCount = -1;
    /**
     * Final and always true, so the load-more check never stops on its own. isLoading is reset
     * once the item count changes after a load, so onLoadMore can fire again for the next page.
     */
    private final boolean isMoreDataAvailable = true;
    /**
     * The caller's list is held by reference, so items the caller adds and then notifies about are
     * shown without building a new adapter.
     */
    ArrayList<ConversationModal> chatlist;
    Context context;

    /**
     * Built once from the constructor's context and read on every bind to get the current user's
     * unique id.
     */
    private final UserSharedPreferences userSharedPreferences;

    public interface OnLoadMoreListener {
        void onLoadMore();
    }

    public class ViewHolder extends RecyclerView.ViewHolder{
        TextView chat_receive,chat_send,receive_time,send_time;
        ImageView img_receive,img_send;
        RelativeLayout chat_send_lay,chat_receive_lay;
        public ViewHolder(View itemView) {
            super(itemView);
            chat_receive =  itemView.findViewById(R.id.chat_receive);
            chat_send =  itemView.findViewById(R.id.chat_send);
            img_receive =  itemView.findViewById(R.id.img_receive);
            img_send =  itemView.findViewById(R.id.img_send);
            chat_send_lay =  itemView.findViewById(R.id.chat_send_lay);
            chat_receive_lay =  itemView.findViewById(R.id.chat_receive_lay);
            receive_time =  itemView.findViewById(R.id.receive_time);
            send_time =  itemView.findViewById(R.id.send_time);
        }
    }

    public ConversationAdapter(Context context, ArrayList<ConversationModal> chatmodallist){
        this.chatlist = chatmodallist;
        this.context = context;
        userSharedPreferences = new UserSharedPreferences(context);
    }

    @Override
    public int getItemCount() {
        return chatlist.size();
    }

    /**
     * Expects a date token and a time token separated by whitespace, for example "HH:mm:ss" such
     * as 14:05:00 becoming "02:05 PM" followed by the date rewritten from yyyy-MM-dd to dd MMM
     * yyyy. Input with only one token makes the second nextToken throw NoSuchElementException.
     * Each half is parsed on its own, so a failed parse leaves only that half empty.
     */
    private String getFormatedTime(String time){
        String finaltime ="";
        String finaldate="";
        if(time != null && time.length()>0) {
            StringTokenizer tk = new StringTokenizer(time);
            String date = tk.nextToken();
            String withoutclocktime = tk.nextToken();

            SimpleDateFormat sdf = new SimpleDateFormat("HH:mm:ss");
            SimpleDateFormat sdfs = new SimpleDateFormat("hh:mm a");
            SimpleDateFormat sdfdate = new SimpleDateFormat("yyyy-MM-dd");
            SimpleDateFormat newdatefmt = new SimpleDateFormat("dd MMM yyyy");

            Date d = null;
            try {
                d = sdf.parse(withoutclocktime);
                finaltime = sdfs.format(d);
            } catch (ParseException e) {
                e.printStackTrace();
            }
            try {
                d = sdfdate.parse(date);
                finaldate = newdatefmt.format(d);
            } catch (ParseException e) {
                e.printStackTrace();
            }
        }
        // Null or empty input skips all parsing and returns a single space.
        return finaltime+" "+finaldate;
    }


    public void setLoadMoreListener(OnLoadMoreListener loadMoreListener) {
        this.loadMoreListener = loadMoreListener;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View v = LayoutInflater.from(parent.getContext()).inflate(R.layout.chat_layout, parent, false);
        ViewHolder viewHolder = new ViewHolder(v);


        // Binding only ever hides layouts and never shows the whole send or receive layout again,
        // so a reused holder could keep a side hidden from an earlier message; turning recycling
        // off gives every row a fresh holder.
        viewHolder.setIsRecyclable(false);
        return viewHolder;
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        holder.setIsRecyclable(false);

        // The item count moving away from loadingItemCount means the requested page has been
        // added, so another request may be made.
        if (isLoading && getItemCount() != loadingItemCount) {
            isLoading = false;
        }
        // Fires when the last row is bound. With 20 items, binding position 19 sets isLoading,
        // stores 20 and calls onLoadMore. If that load adds nothing, the count stays 20, isLoading
        // stays true and no further request is made.
        if (position >= getItemCount() - 1 && isMoreDataAvailable && !isLoading && loadMoreListener != null) {
            isLoading = true;
            loadingItemCount = getItemCount();
            loadMoreListener.onLoadMore();
        }

        // The receive time is set only for a non-empty chat time, while the send time is always
        // set and gets a single space when the time is empty.
        if(chatlist.get(position).getChattime() != null && chatlist.get(position).getChattime().length()>0){
            String chadtime = getFormatedTime(chatlist.get(position).getChattime());
            holder.receive_time.setText(chadtime);
        }
        String final_time = getFormatedTime(chatlist.get(position).getChattime());
        holder.send_time.setText(final_time);

        // The match is case-insensitive, and a null unique id always falls through to the receive
        // side.
        if(chatlist.get(position).getUniqueid() != null && chatlist.get(position).getUniqueid().equalsIgnoreCase(userSharedPreferences.getUniqueId())){
            if(chatlist.get(position).getType() != null && chatlist.get(position).getType().equalsIgnoreCase("image")){
                // A non-empty chat url takes priority and is appended to a fixed server image
                // path.
                if(chatlist.get(position).getChaturl() != null && chatlist.get(position).getChaturl().length()>0) {
                    String urlnew = "https://files.example/appupload/chatimage/"+chatlist.get(position).getChaturl();

                    Glide.with(context)
                            .load(Uri.parse(urlnew))
                            .into(holder.img_send);
                    holder.chat_receive_lay.setVisibility(View.GONE);
                    holder.chat_send.setVisibility(View.GONE);
                    holder.img_send.setVisibility(View.VISIBLE);
                    holder.send_time.setTextColor(Color.WHITE);
                }else if(chatlist.get(position).getImage() != null){
                    Glide.with(context)
                            .asDrawable()
                            .load(chatlist.get(position).getImage())
                            .into(holder.img_send);
                    holder.chat_send.setVisibility(View.GONE);
                    holder.chat_receive_lay.setVisibility(View.GONE);
                    holder.img_send.setVisibility(View.VISIBLE);
                    holder.send_time.setTextColor(Color.WHITE);
                }else{
                    holder.chat_send_lay.setVisibility(View.GONE);
                }
            }else if(chatlist.get(position).getType() != null && chatlist.get(position).getType().equalsIgnoreCase("text") && chatlist.get(position).getChattext() != null && chatlist.get(position).getChattext().length()>0){
                holder.chat_send.setText(chatlist.get(position).getChattext());
                holder.chat_receive_lay.setVisibility(View.GONE);
                holder.img_send.setVisibility(View.GONE);
                holder.chat_send.setVisibility(View.VISIBLE);
                holder.send_time.setTextColor(Color.GRAY);
            }else{
                holder.chat_send_lay.setVisibility(View.GONE);
            }
        }else{
            if(chatlist.get(position).getType() != null && chatlist.get(position).getType().equalsIgnoreCase("image")){
                if (chatlist.get(position).getChaturl() != null && chatlist.get(position).getChaturl().length() > 0) {
                    String urlnewss = "https://files.example/appupload/chatimage/"+chatlist.get(position).getChaturl();

                    Glide.with(context)
                            .load(Uri.parse(urlnewss))
                            .into(holder.img_receive);
                    holder.chat_send_lay.setVisibility(View.GONE);
                    holder.chat_receive.setVisibility(View.GONE);
                    holder.img_receive.setVisibility(View.VISIBLE);
                    holder.receive_time.setTextColor(Color.WHITE);
                }else if(chatlist.get(position).getImage() != null){
                    Glide.with(context)
                            .asDrawable()
                            .load(chatlist.get(position).getImage())
                            .into(holder.img_receive);
                    holder.chat_send_lay.setVisibility(View.GONE);
                    holder.chat_receive.setVisibility(View.GONE);
                    holder.img_receive.setVisibility(View.VISIBLE);
                    holder.receive_time.setTextColor(Color.WHITE);
                }else{
                    holder.chat_receive_lay.setVisibility(View.GONE);
                }
            }else if(chatlist.get(position).getType() != null && chatlist.get(position).getType().equalsIgnoreCase("text") && chatlist.get(position).getChattext() != null && chatlist.get(position).getChattext().length()>0){
                holder.chat_receive.setText(chatlist.get(position).getChattext());
                holder.img_receive.setVisibility(View.GONE);
                holder.chat_send_lay.setVisibility(View.GONE);
                holder.chat_receive.setVisibility(View.VISIBLE);
                holder.send_time.setTextColor(Color.GRAY);
            }else{
                holder.chat_receive_lay.setVisibility(View.GONE);
            }
        }
    }
}
