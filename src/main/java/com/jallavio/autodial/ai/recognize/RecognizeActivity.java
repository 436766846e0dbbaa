/*
 * Lets a logged-in user manage recorded call phrases stored through CallAiDbUtil, and plays the
 * opener recording when a local TCP listener is told that a call has connected. onCreate builds
 * the list UI, loads every saved entry, reads the phone's WiFi IPv4 address and, if there is one,
 * starts a background ServerSocket on the port kept in SharePrefUtil. Each accepted connection is
 * read once. Its text is shown on btn_start and, if it equals AiAccessibility.CALL_CONNECT,
 * playOpener runs on the UI thread. Each change to an entry (record, re-record, delete, words,
 * noise processing) is saved to the database and then followed by refreshList, which reloads the
 * whole list.
 */
package com.jallavio.autodial.ai.recognize;

import android.Manifest;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.wifi.WifiManager;
import android.os.Bundle;
import android.text.InputType;
import android.text.TextUtils;
import android.view.View;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.taltazo.foundation_recorder.RecordingDialog;
import com.privevia.assemble.permission.PermissionWarmingDialog;
import com.privevia.assemble.recyclerview.SuperViewHolder;
import com.privevia.assemble.utils.LogUtil;
import com.privevia.assemble.utils.StatusBarUtil;
import com.privevia.assemble.utils.ThreadUtil;
import com.privevia.assemble.utils.ToastUtil;
import com.privevia.assemble.views.dialog.CustomDialog;
import com.privevia.assemble.widget.LoadingDialog;
import com.privevia.assemble.widget.RefreshNewRecyclerView;
import com.privevia.user.login.util.LoginUtil;
import com.privevia.user.login.util.TrackUtil;
import com.jallavio.autodial.R;
import com.jallavio.autodial.ai.autodial.AiAccessibility;
import com.jallavio.autodial.api.Api;
import com.jallavio.autodial.greendao.CallAiEntity;
import com.privevia.user.friend.dialog.InputDialog;
import com.jallavio.autodial.ui.dialog.RecordPlayerDialog;
import com.jallavio.autodial.util.AudioFFmpegUtil;
import com.jallavio.autodial.util.MyLoginUtil;
import com.jallavio.autodial.util.SharePrefUtil;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.net.ServerSocket;
import java.net.Socket;
import java.util.List;

public class RecognizeActivity extends AppCompatActivity {
    private View iv_back, iv_close_word_example;
    private ListAdapter mListAdapter;
    /**
     * Holds the activity itself, so the anonymous listeners below can pass it as a Context to
     * dialogs and the adapter.
     */
    private RecognizeActivity context;
    private RefreshNewRecyclerView refreshNewSwipeRecyclerView;
    private View rl_word_example;
    private ImageView iv_add;
    private View btn_socket_port_mod;
    private TextView tv_socket_ip, tv_socket_port, tv_title;
    /**
     * Dotted IPv4 text from getLocalIpAddress, or null when WiFi reports no address;
     * startSocketServer refuses to listen when it is empty.
     */
    private String SOCKET_IP;
    private Button btn_start;
    /**
     * Written by the background thread in startSocketServer and closed from onDestroy on the main
     * thread; closing it is what ends the accept loop.
     */
    private ServerSocket mServerSocket;
    /**
     * Tracks only the dialog opened by playOpener, so a second CALL_CONNECT can be ignored while
     * the opener is still playing; the per-row play button opens separate dialogs that are not
     * stored here.
     */
    private RecordPlayerDialog mRecordPlayerDialog;

    public static void start(Context context) {
        // The screen is opened only for a logged-in user; otherwise a centred toast asks the user
        // to log in and the login screen opens instead.
        if (LoginUtil.isLogin()){
            context.startActivity(new Intent(context, RecognizeActivity.class));
        }else{
            ToastUtil.showCenter("请先登录");
            MyLoginUtil.start(context);
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_recognize);
        StatusBarUtil.setTranslucentStatus(this);
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON); // 保持屏幕不休眠
        context = RecognizeActivity.this;
        // initView must run before refreshList, because refreshList uses the adapter and recycler
        // view that initView creates.
        initView();
        refreshList();
        TrackUtil.addCommonTrack("进入自动开场白");
        if (MyLoginUtil.isYearVip()) {
            ToastUtil.show("是年会员");
        }
        // The address must be read before startSocketServer, which checks SOCKET_IP to decide
        // whether to listen at all.
        SOCKET_IP = getLocalIpAddress();
        tv_socket_ip.setText(SOCKET_IP);
        tv_socket_port.setText(String.valueOf(SharePrefUtil.getSocketPort()));
        // The port is read once here; a later port change takes effect only after the activity is
        // opened again, which is why the port dialog finishes it.
        startSocketServer();
    }


    /**
     * 获取手机WiFi IP 地址函数
     */

    public String getLocalIpAddress() {
        // Uses the application context to get WifiManager; without a WiFi service the method falls
        // through and returns null.
        WifiManager wifiManager = (WifiManager) getApplicationContext().getSystemService(Context.WIFI_SERVICE);
        if (wifiManager != null) {
            // WifiManager gives the address as an int with the first octet in the lowest byte, and
            // it is 0 when there is no WiFi address.
            int ip = wifiManager.getConnectionInfo().getIpAddress();
            // 把整数转换为IP地址
            if (ip != 0) {
                String IP = (ip & 0xFF) + "."
                        + ((ip >> 8) & 0xFF) + "."
                        + ((ip >> 16) & 0xFF) + "."
                        + (ip >> 24 & 0xFF);
                return IP;
            }
        }
        return null;
    }

    /**
     * Listens on the saved port for short text messages from another device on the same WiFi
     * network, one message per connection.
     */
    private void startSocketServer() {
        // Without a WiFi address the user is told to connect to WiFi, and the screen closes when
        // the dialog is confirmed; the server is never started in that case.
        if (TextUtils.isEmpty(SOCKET_IP)) {
            new CustomDialog(context).setTitle("温馨提示")
                    .setMessage("未获取到当前WIFI的IP地址，请链接WIFI再进入此界面")
                    .setPositiveButton("确定", new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            dialog.dismiss();
                            finish();
                        }
                    }).show();
            return;
        }
        // The blocking accept loop runs off the UI thread; every UI change from it is posted back
        // through ThreadUtil.runOnUiThread.
        ThreadUtil.runAsync(new Runnable() {
            @Override
            public void run() {
                try {
                    // Binding fails, for example when the port is taken, is out of range or is
                    // blocked by the system, and that ends in the outer catch.
                    mServerSocket = new ServerSocket(SharePrefUtil.getSocketPort());
                    // The loop has no exit of its own. Only an exception leaves it, such as the
                    // SocketException that accept throws once onDestroy closes the server socket.
                    while (true) {
                        Socket socket = mServerSocket.accept();
                        InputStream inputStream = socket.getInputStream();
                        socket.getOutputStream();
                        byte[] buffer = new byte[1024];
                        int read;
                        try {
                            // A single read of at most 1024 bytes is taken as the whole message,
                            // so a longer message or one split across packets is cut short.
                            read = inputStream.read(buffer);
                        } catch (IOException e) {
                            // a client that resets or fails is dropped like one that closed
                            read = -1;
                        }
                        // A read of -1 means the client closed without sending anything, so the
                        // connection is closed and the next client is awaited.
                        if (read < 0) {
                            socket.close();
                            continue;
                        }
                        // Decoded with the platform default charset; the text must match
                        // CALL_CONNECT exactly, with no trailing newline, to start the opener.
                        final String data = new String(buffer, 0, read);
                        ThreadUtil.runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                // Every message, matching or not, is shown on the start button as
                                // a simple status display.
                                btn_start.setText(data);
                                if (AiAccessibility.CALL_CONNECT.equals(data)) {
                                    ToastUtil.show("电话接通了");
                                    playOpener();
                                }
                            }
                        });
                        // Each connection is closed right after its one read, so clients must open
                        // a new connection for each message.
                        socket.close();
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                    LogUtil.d("mServerSocket Exception：" + e.getMessage());
                    ThreadUtil.runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            btn_start.setText("网络连接出现异常");
                        }
                    });
                }
            }
        });
    }


    @Override
    protected void onStop() {
        super.onStop();
    }

    @Override
    protected void onDestroy() {
        // Closing the server socket wakes the blocked accept on the background thread with an
        // exception and lets that thread finish.
        super.onDestroy();
        try {
            if (mServerSocket != null) {
                mServerSocket.close();
            }
        } catch (IOException e) {
            e.printStackTrace();
        }
    }

    private void initView() {
        iv_back = findViewById(R.id.iv_back);
        iv_back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The back icon behaves like the system back key.
                onBackPressed();
            }
        });
        rl_word_example = findViewById(R.id.rl_word_example);
        iv_close_word_example = findViewById(R.id.iv_close_word_example);
        iv_close_word_example.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Hides the example panel for this visit only; it is not saved, so it shows again
                // next time.
                rl_word_example.setVisibility(View.GONE);
            }
        });
        tv_title = findViewById(R.id.tv_title);
        tv_socket_ip = findViewById(R.id.tv_socket_ip);
        tv_socket_port = findViewById(R.id.tv_socket_port);
        btn_socket_port_mod = findViewById(R.id.btn_socket_port_mod);
        btn_socket_port_mod.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Opens a numeric input dialog pre-filled with the saved port.
                new InputDialog(context)
                        .setPreText(String.valueOf(SharePrefUtil.getSocketPort()))
                        .setInputType(InputType.TYPE_CLASS_NUMBER)
                        .setOnItemClickListener(new InputDialog.OnItemClickListener() {
                            @Override
                            public void onClickConfirm(String input) {
                                int p;
                                try {
                                    // parseInt throws for empty text or a number outside int
                                    // range, and the confirm is then ignored.
                                    p = Integer.parseInt(input);
                                } catch (NumberFormatException e) {
                                    // An empty or too long number leaves the port as it was.
                                    e.printStackTrace();
                                    return;
                                }
                                // Only the upper bound is checked here; for example, 8080 is
                                // saved, while 70000 is rejected with a toast and the old port is
                                // kept.
                                if (p <= 65535) {
                                    SharePrefUtil.saveSocketPort(Integer.parseInt(input));
                                    tv_socket_port.setText(String.valueOf(SharePrefUtil.getSocketPort()));
                                    ToastUtil.show("修改端口需要重新进入此界面");
                                    // The screen closes after saving because the running
                                    // ServerSocket stays bound to the old port.
                                    finish();
                                } else {
                                    ToastUtil.show("端口号不得超过65535");
                                }
                            }

                            @Override
                            public void onClickCancel() {

                            }
                        }).show();

            }
        });
        iv_add = (ImageView) findViewById(R.id.iv_add);
        iv_add.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Asks for microphone permission before any recording dialog is shown.
                new PermissionWarmingDialog(context)
                        .setPermissions(Manifest.permission.RECORD_AUDIO)
                        .setMessage("此功能需要申请录音权限，请确定是否赋权？")
                        .setCallback(new PermissionWarmingDialog.Callback() {
                            @Override
                            public void onGranted() {
                                // Each menu choice maps to a record type: 1 opener, 2 normal
                                // phrase, 3 fallback phrase, 4 closing phrase, as listed in
                                // addRecord.
                                new AddAIRecordDialog(context)
                                        .setOnClickListener(new AddAIRecordDialog.OnClickListener() {
                                            @Override
                                            public void onClickOpenerRecord() {
                                                addRecord(1);
                                            }

                                            @Override
                                            public void onClickNormalRecord() {
                                                addRecord(2);
                                            }

                                            @Override
                                            public void onClickDefaultRecord() {
                                                addRecord(3);
                                            }

                                            @Override
                                            public void onClickEndRecord() {
                                                addRecord(4);
                                            }
                                        }).show();
                            }

                            @Override
                            public void onDeny() {
                                ToastUtil.show("您已拒绝赋权，请手动打开手机设置-应用管理-权限管理 进行赋权！");
                            }
                        }).show();
            }
        });
        refreshNewSwipeRecyclerView = (RefreshNewRecyclerView) findViewById(R.id.refreshNewSwipeRecyclerView);
        mListAdapter = new ListAdapter(context);
        refreshNewSwipeRecyclerView.setAdapter(mListAdapter, new LinearLayoutManager(this));
        // Both pull-to-refresh and load-more reload the whole list from the database through
        // refreshList, posted to the UI thread.
        refreshNewSwipeRecyclerView.setOnRefreshListener(new RefreshNewRecyclerView.OnRefreshListener() {
            @Override
            public void onLoadMore() {
                ThreadUtil.runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        refreshList();
                    }
                }, 300);
            }

            @Override
            public void onRefresh() {
                ThreadUtil.runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        refreshList();
                    }
                }, 300);
            }
        });

        btn_start = findViewById(R.id.btn_start);

    }

    /**
     * 播放开场白
     */
    public void playOpener() {
        CallAiEntity openerReocrd = CallAiDbUtil.queryCallAiEntityByType(1);
        // With no opener recorded, a connected call produces no sound and no message.
        if (openerReocrd == null) {
            return;
        }
        if (mRecordPlayerDialog != null) {
            // While the previous opener dialog is still showing, a new request is only reported
            // with a toast, so openers never overlap.
            if (mRecordPlayerDialog.isShowing()) {
                ToastUtil.show("录音正在播放中");
                LogUtil.d("录音正在播放中");
                return;
            }
        }
        mRecordPlayerDialog = new RecordPlayerDialog(context)
                .setListener(new RecordPlayerDialog.Listener() {
                    @Override
                    public void playCompleted() {
                        ToastUtil.show("播放结束");
                    }

                    @Override
                    public void playError() {
                        ToastUtil.show("播放失败");
                    }
                })
                .play(openerReocrd.getRecord_file());
        mRecordPlayerDialog.show();
    }


    /**
     * Records a new audio file and saves it as a CallAiEntity of the given type, with a fixed
     * display name and default words.
     */
    private void addRecord(final int type) {
        //type  1-开场白  2-普通话术 3-兜底话术 4-结束语
        String record_name = "";
        final String words;
        // Types 1, 3 and 4 may exist only once. The database is checked before recording, and a
        // duplicate only shows a toast asking the user to edit the existing entry. Type 2 may be
        // added any number of times.
        if (type == 1) {
            words = "";//置空
            CallAiEntity entity = CallAiDbUtil.queryCallAiEntityByType(type);
            if (entity != null) {
                ToastUtil.showCenter("已存在开场白，直接修改即可！");
                return;
            }
            record_name = "开场白(自动播放)";
        } else if (type == 2) {
            words = "";//置空
            record_name = "普通话术(手动播放)";
        } else if (type == 3) {
            // The fallback entry starts with preset words describing when it plays; the other
            // types start with empty words.
            words = "未识别出任何关键词的时候播放";
            CallAiEntity entity = CallAiDbUtil.queryCallAiEntityByType(type);
            if (entity != null) {
                ToastUtil.showCenter("已存在兜底话术，直接修改即可！");
                return;
            }
            record_name = "兜底话术";
        } else if (type == 4) {
            words = "";//置空
            CallAiEntity entity = CallAiDbUtil.queryCallAiEntityByType(type);
            if (entity != null) {
                ToastUtil.showCenter("已存在结束语，直接修改即可！");
                return;
            }
            record_name = "结束语";
        } else {
            words = "";
            record_name = "普通话术";
        }

        // A final copy is needed so the anonymous listener below can read the name chosen in the
        // branches above.
        final String finalRecord_name = record_name;
        new RecordingDialog(context).setListener(new RecordingDialog.Listener() {
            @Override
            public void onClickCancel() {
                // Cancelling saves nothing, so no entry is created.
                ToastUtil.showCenter("录音取消了");
            }

            @Override
            public void onClickFinish(File file) {
                CallAiEntity callAiEntity = new CallAiEntity();
                callAiEntity.setWords(words);
                callAiEntity.setType(type);
                callAiEntity.setRecord_name(finalRecord_name);
                // Only the path is stored; the entity refers to the file that RecordingDialog
                // produced.
                callAiEntity.setRecord_file(file.getAbsolutePath());
                CallAiDbUtil.saveCallAiEntity(callAiEntity);
                // The new row shows up because the whole list is read again from the database.
                refreshList();
            }
        }).show();

    }

    /**
     * 发送电话状态重置信号
     */
    private void sendCallNone() {
        // Reports call status 0 to the server for the logged-in user's id and phone.
        new Api().setOpenerCallStatus(String.valueOf(LoginUtil.getUserInfo().getId()), LoginUtil.getUserInfo().getPhone(), 0, new Api.Callback<Object>() {
            @Override
            public void onSuccess(Object response) {
                ToastUtil.showCenter("电话状态重置成功");
                LogUtil.d("电话状态重置成功");
            }

            @Override
            public void onFial(int statusCode, String error_msg) {
                LogUtil.d("电话重置信号发送失败，正在重新发送");
                // On failure it calls itself again straight away, so it keeps sending until a
                // request succeeds.
                sendCallNone();
            }
        });
    }

    /**
     * Reads all entries from the database and replaces the adapter data. The footer is always set
     * to NO_MORE because everything is loaded in one query.
     */
    void refreshList() {
        List<CallAiEntity> list = CallAiDbUtil.queryCallAiEntity();
        mListAdapter.setDataList(list);
        refreshNewSwipeRecyclerView.stopRefreshing();
        refreshNewSwipeRecyclerView.setFooterStatus(RefreshNewRecyclerView.NO_MORE);
        // The empty view is hidden only for a non-empty list. A null or empty result leaves its
        // visibility as it was.
        if (list != null) {
            if (list.size() > 0) {
                refreshNewSwipeRecyclerView.hideEmptyView(true);
            }
        }

    }


    /**
     * Binds one CallAiEntity per row and wires the row's delete, noise, words, re-record and play
     * actions to database updates and refreshList.
     */
    public class ListAdapter extends RefreshNewRecyclerView.RefreshListAdapter<CallAiEntity> {


        public ListAdapter(Context context) {
            super(context);
        }

        @Override
        public void onBindItemHolder(SuperViewHolder holder, int position) {
            final CallAiEntity item = getDataList().get(position);
            holder.getView(R.id.item_view).setOnLongClickListener(new View.OnLongClickListener() {
                @Override
                public boolean onLongClick(View v) {
                    // Returning true consumes the long press, so no other long-click handling runs
                    // for the row.
                    return true;
                }
            });
            holder.getView(R.id.tv_delete).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    new CustomDialog(context)
                            .setTitle("提示")
                            .setMessage("确认删除吗？")
                            .setPositiveButton("确定", new DialogInterface.OnClickListener() {
                                @Override
                                public void onClick(DialogInterface dialog, int which) {
                                    dialog.dismiss();
                                    // Deletes the captured item after confirmation and reloads the
                                    // list so the row disappears.
                                    CallAiDbUtil.delCallAiEntity(item);
                                    refreshList();
                                }
                            })
                            .setNegativeButton("取消", new DialogInterface.OnClickListener() {
                                @Override
                                public void onClick(DialogInterface dialog, int which) {
                                    dialog.dismiss();
                                }
                            }).show();
                }
            });
            holder.getView(R.id.tv_noise).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    final LoadingDialog mLoadingDialog = new LoadingDialog(context);
                    mLoadingDialog.setTitle("降噪并增益中...");
                    mLoadingDialog.show();
                    // Runs the noise and gain processing in the background; on success the entity
                    // points to the returned file path and is saved.
                    AudioFFmpegUtil.processAndReplaceAsync(item.getRecord_file(), new AudioFFmpegUtil.OnProcessListener() {
                        @Override
                        public void onSuccess(String f) {
                            item.setRecord_file(f);
                            CallAiDbUtil.saveCallAiEntity(item);
                            // The success callback posts the UI work to the main thread before
                            // refreshing and closing the loading dialog.
                            ThreadUtil.runOnUiThread(new Runnable() {
                                @Override
                                public void run() {
                                    refreshList();
                                    mLoadingDialog.dismiss();
                                    ToastUtil.show("处理成功");
                                }
                            });
                        }

                        @Override
                        public void onError(String msg) {
                            // On failure the entity is left unchanged, and the message from
                            // AudioFFmpegUtil is shown as it is.
                            mLoadingDialog.dismiss();
                            ToastUtil.show(msg);
                        }
                    });

                }
            });
            TextView tv_words = holder.getView(R.id.tv_words);
            tv_words.setText(item.getWords());
            View tv_add_word = holder.getView(R.id.tv_add_word);
            tv_add_word.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    new AddWordsDialog(context)
                            .setPreText(item.getWords())
                            .setOnItemClickListener(new AddWordsDialog.OnItemClickListener() {
                                @Override
                                public void onClickConfirm(String input) {
                                    // The edited words replace the old ones on the same entity,
                                    // which is then saved and the list reloaded.
                                    item.setWords(input);
                                    CallAiDbUtil.saveCallAiEntity(item);
                                    refreshList();
                                }
                            }).show();
                }
            });
            TextView tv_record_name = holder.getView(R.id.tv_record_name);
            tv_record_name.setText(item.getRecord_name());
            TextView tv_record_file = holder.getView(R.id.tv_record_file);
            tv_record_file.setText(item.getRecord_file());
            holder.getView(R.id.tv_re_record).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    new CustomDialog(context)
                            .setTitle("提示")
                            .setMessage("是否重新录制？")
                            .setPositiveButton("重新录", new DialogInterface.OnClickListener() {
                                @Override
                                public void onClick(DialogInterface dialog, int which) {
                                    dialog.dismiss();
                                    // Re-recording keeps the entry's type, name and words and
                                    // replaces only its file path; cancelling leaves the entry
                                    // untouched.
                                    new RecordingDialog(context).setListener(new RecordingDialog.Listener() {
                                        @Override
                                        public void onClickCancel() {

                                        }

                                        @Override
                                        public void onClickFinish(File file) {
                                            item.setRecord_file(file.getAbsolutePath());
                                            CallAiDbUtil.saveCallAiEntity(item);
                                            refreshList();
                                        }
                                    }).show();
                                }
                            }).show();
                }
            });
            ImageView iv_corner = holder.getView(R.id.iv_corner);
            // Rows are reused, so each branch sets both the add-word button and the corner badge.
            // Only type 2 rows can edit words, while types 1, 3 and 4 show a badge image for their
            // role.
            if (item.getType() == 1) {
                tv_add_word.setVisibility(View.GONE);
                iv_corner.setVisibility(View.VISIBLE);
                iv_corner.setImageResource(R.drawable.icon_kaichangbai);
            } else if (item.getType() == 2) {
                tv_add_word.setVisibility(View.VISIBLE);
                iv_corner.setVisibility(View.GONE);
            } else if (item.getType() == 3) {
                tv_add_word.setVisibility(View.GONE);
                iv_corner.setImageResource(R.drawable.icon_doudi);
                iv_corner.setVisibility(View.VISIBLE);
            } else if (item.getType() == 4) {
                tv_add_word.setVisibility(View.GONE);
                iv_corner.setImageResource(R.drawable.icon_jieshuyu);
                iv_corner.setVisibility(View.VISIBLE);
            }
            holder.getView(R.id.iv_play).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Each tap opens a new player dialog that is not stored in
                    // mRecordPlayerDialog, so it does not block playOpener.
                    new RecordPlayerDialog(context).play(item.getRecord_file()).show();
                }
            });
        }


        @Override
        public int getLayoutId() {
            return R.layout.item_call_ai;
        }
    }
}
