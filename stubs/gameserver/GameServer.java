// Stand-in for the quiz game's socket.io server (the game's own back end is not rebuilt). Built on
// netty-socketio (com.corundumstudio.socketio), which speaks Engine.IO 4 / Socket.IO 5, the protocol of the
// app's io.socket:socket.io-client 2.x. A run starts it with new GameServer(api).start() on 127.0.0.1 on a
// free port and sets Constants.CHAT_SERVER_URL to its url. It signs the player in by the authorization header
// (a session the API stand-in handed out; any other is disconnected), pairs them with one of the API
// stand-in's bots, offers three of its categories to pick two from, adds two the bot picks, and asks the 12
// questions of those four categories from its own data. Each answer is checked against the question's right
// one (10 points), the bot answers too, and the scores follow each question. The three helps (new chance
// after a wrong answer, remove two answers, people's answer) may each be used once a game. After the 12th
// question the game's log is recorded with the API stand-in (miniq/game_log, my_score, leader_board) and the
// player is disconnected, which is how the app learns the game is over. Used by the tests only (test scope).
package gameserver;

import apiserver.ApiServer;
import apiserver.GameData;
import apiserver.GamePlayer;
import apiserver.GameRoutesKt;
import apiserver.StartRoutesKt;
import apiserver.User;
import com.corundumstudio.socketio.Configuration;
import com.corundumstudio.socketio.SocketIOClient;
import com.corundumstudio.socketio.SocketIOServer;
import java.io.IOException;
import java.net.ServerSocket;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.ScheduledFuture;
import java.util.concurrent.TimeUnit;

public class GameServer {
    static final int QUESTIONS = 12;
    static final int POINTS = 10;

    /** Categories: id, name. */
    static final String[][] CATEGORIES = {{"1", "Geography"}, {"2", "Science"}, {"3", "History"}, {"4", "Sport"}, {"5", "Math"}};

    /** Questions, three a category: category id, question, four answers, the right answer's number (1..4). */
    public static final String[][] QUESTIONS_DATA = {
        {"1", "What is the capital of Iran?", "Tehran", "Isfahan", "Shiraz", "Tabriz", "1"},
        {"1", "Which is the longest river in the world?", "Amazon", "Nile", "Yangtze", "Danube", "2"},
        {"1", "Which sea lies north of Iran?", "Red Sea", "Black Sea", "Caspian Sea", "Dead Sea", "3"},
        {"2", "What is H2O?", "Salt", "Water", "Oxygen", "Hydrogen", "2"},
        {"2", "How many planets are in the solar system?", "7", "8", "9", "10", "2"},
        {"2", "Which gas do plants take in?", "Oxygen", "Nitrogen", "Helium", "Carbon dioxide", "4"},
        {"3", "Which king began Persepolis?", "Darius I", "Nader Shah", "Shah Abbas", "Karim Khan", "1"},
        {"3", "In which year did World War II end?", "1918", "1939", "1945", "1950", "3"},
        {"3", "Who first walked on the Moon?", "Yuri Gagarin", "Neil Armstrong", "Buzz Aldrin", "John Glenn", "2"},
        {"4", "How many players does a football team have on the field?", "9", "10", "11", "12", "3"},
        {"4", "Which sport uses a shuttlecock?", "Tennis", "Badminton", "Squash", "Golf", "2"},
        {"4", "How many rings are on the Olympic flag?", "4", "5", "6", "7", "2"},
        {"5", "What is 7 x 8?", "54", "56", "58", "64", "2"},
        {"5", "What is the square root of 81?", "7", "8", "9", "10", "3"},
        {"5", "How many sides does a hexagon have?", "5", "6", "7", "8", "2"},
    };

    private final ApiServer api;
    private final Map<UUID, Game> games = new ConcurrentHashMap<>();
    private final ScheduledExecutorService timer = Executors.newSingleThreadScheduledExecutor();
    private SocketIOServer server;
    private int gameCount;

    /** How long a question stays open (the app's timer counts 10 s); a right answer closes it at once. */
    public long questionMillis = 10_000;
    /** The pause after the scores, while the app shows an ad post, before the next question. */
    public long pauseMillis = 3_000;
    /** The address to set Constants.CHAT_SERVER_URL to, e.g. "http://127.0.0.1:40123". */
    public String url;

    public GameServer(ApiServer api) {
        this.api = api;
    }

    public GameServer start() {
        for (int tries = 1; ; tries++) {
            try {
                return listen();
            } catch (Exception e) {   // the free port was taken by another socket before the bind
                if (!(e instanceof java.net.BindException) || tries == 5) throw e;
                server.stop();
            }
        }
    }

    private GameServer listen() {
        Configuration config = new Configuration();
        config.setHostname("127.0.0.1");
        config.setPort(freePort());
        // The client is connected once it answers a ping, and events sent before that reach it misread
        // (socket.io-client 2.0.1 emits its buffered events with the event name as first argument):
        // the match starts at the first pong, so pings come often.
        config.setPingInterval(250);
        config.setBossThreads(1);
        config.setWorkerThreads(2);
        server = new SocketIOServer(config);
        server.addConnectListener(this::connected);
        server.addPongListener(this::paired);
        server.addDisconnectListener(client -> {
            Game game = games.remove(client.getSessionId());
            if (game != null) synchronized (game) { game.over = true; game.cancelTimeout(); }
        });
        server.addEventListener("setCategory", Map.class, (client, data, ack) -> categories(client, data));
        server.addEventListener("answer", Map.class, (client, data, ack) -> answer(client, data));
        server.addEventListener("new_chance", Object.class, (client, data, ack) -> newChance(client));
        server.addEventListener("remove_two_answers", Object.class, (client, data, ack) -> removeTwo(client));
        server.addEventListener("people_answer", Object.class, (client, data, ack) -> peopleAnswer(client));
        server.start();
        url = "http://127.0.0.1:" + config.getPort();
        return this;
    }

    public void stop() {
        timer.shutdownNow();
        if (server != null) server.stop();
    }

    private static int freePort() {
        try (ServerSocket s = new ServerSocket(0)) {
            return s.getLocalPort();
        } catch (IOException e) {
            throw new RuntimeException(e);
        }
    }

    private GameData data() {
        return GameRoutesKt.getGames(api);
    }

    private void connected(SocketIOClient client) {
        String auth = client.getHandshakeData().getHttpHeaders().get("authorization");
        User user;
        synchronized (api) {
            user = auth == null ? null : api.getData().getTokens().get(auth.replaceFirst("^Bearer ", "").trim());
        }
        if (user == null) {
            client.disconnect();
            return;
        }
        games.put(client.getSessionId(), new Game(client, user));
    }

    /** At the client's first pong: a bot joins, and the player is offered three categories. */
    private void paired(SocketIOClient client) {
        Game game = games.get(client.getSessionId());
        if (game == null) return;
        synchronized (game) {
            if (game.bot != null) return;
            GameData data = data();
            int n;
            synchronized (this) { n = gameCount++; }
            synchronized (data) {
                game.me = data.player(game.user);
                game.bot = data.getBots().get(n % data.getBots().size());
            }
            game.id = "g" + (n + 1) + "-" + game.user.getId();
            for (int i = 0; i < 3; i++) game.offered.add(CATEGORIES[(n + i) % CATEGORIES.length]);
            Map<String, Object> joined = new LinkedHashMap<>();
            joined.put("user", playerJson(game, false));
            joined.put("opponent", playerJson(game, true));
            joined.put("cnt", 2);
            client.sendEvent("opponentJoined", joined);
            List<Object> offered = new ArrayList<>();
            for (String[] c : game.offered) offered.add(categoryJson(c));
            client.sendEvent("pickCategory", Map.of("categories", offered));
        }
    }

    /** The player's two categories (of those offered) and the bot's two others; then the questions start. */
    private void categories(SocketIOClient client, Map<?, ?> body) {
        Game game = games.get(client.getSessionId());
        if (game == null) return;
        synchronized (game) {
            if (game.bot == null || !game.picked.isEmpty() || !(body.get("categories") instanceof List)) return;
            List<String[]> mine = new ArrayList<>();
            for (Object o : (List<?>) body.get("categories")) {
                Object id = o instanceof Map ? ((Map<?, ?>) o).get("id") : null;
                for (String[] c : game.offered) if (id != null && c[0].equals(id.toString()) && !mine.contains(c)) mine.add(c);
            }
            if (mine.size() != 2) return;
            game.picked.addAll(mine);
            for (String[] c : CATEGORIES) if (game.picked.size() < 4 && !game.picked.contains(c)) game.picked.add(c);
            for (String[] c : game.picked)
                for (String[] q : QUESTIONS_DATA) if (q[0].equals(c[0])) game.questions.add(q);
            client.sendEvent("startGame", Map.of("game_id", game.id));
            ask(game, 1);
        }
    }

    private void ask(Game game, int index) {
        game.index = index;
        game.open = true;
        game.canAnswer = true;
        game.right = false;
        game.answered = false;
        String[] q = game.question();
        Map<String, Object> question = new LinkedHashMap<>();
        question.put("question_id", questionId(q));
        question.put("question", q[1]);
        question.put("category_name", category(q[0])[1]);
        question.put("index", index);
        question.put("answers", Arrays.asList(q[2], q[3], q[4], q[5]));
        game.client.sendEvent("question", question);
        game.timeout = timer.schedule(() -> { synchronized (game) { endRound(game, index); } }, questionMillis, TimeUnit.MILLISECONDS);
    }

    private void answer(SocketIOClient client, Map<?, ?> body) {
        Game game = games.get(client.getSessionId());
        if (game == null) return;
        synchronized (game) {
            if (!game.open || !game.canAnswer || body.get("question_id") == null) return;
            String[] q = game.question();
            if (!body.get("question_id").toString().equals(String.valueOf(questionId(q)))) return;
            Object given = body.get("aswer_id");
            game.canAnswer = false;
            game.answered = true;
            game.right = given != null && given.toString().equals(q[6]);
            client.sendEvent("answer_status", Map.of("status", game.right));
            if (game.right) endRound(game, game.index);
        }
    }

    /** Closes question [index]: counts the player's answer, lets the bot answer, sends the scores, then goes on. */
    private void endRound(Game game, int index) {
        if (game.over || !game.open || game.index != index) return;
        game.open = false;
        game.cancelTimeout();
        String category = game.question()[0];
        if (game.right) {
            game.myScore += POINTS;
            game.myRight++;
            game.rightBy.merge(category, 1, Integer::sum);
        } else {
            game.myWrong++;
        }
        // The bot misses every third question
        if (index % 3 != 0) {
            game.botScore += POINTS;
            game.botRight++;
        } else {
            game.botWrong++;
        }
        game.client.sendEvent("showScore", Map.of("data", Arrays.asList(datum(game, false), datum(game, true))));
        if (index < QUESTIONS) {
            timer.schedule(() -> { synchronized (game) { if (!game.over) ask(game, index + 1); } }, pauseMillis, TimeUnit.MILLISECONDS);
        } else {
            finish(game);
        }
    }

    private void finish(Game game) {
        game.over = true;
        List<Object> byCategory = new ArrayList<>();
        for (int i = 0; i < game.picked.size(); i++) {
            String[] c = game.picked.get(i);
            Map<String, Object> m = new LinkedHashMap<>();
            m.put("name", c[1]);
            m.put("logo", StartRoutesKt.mediaUrl(api, "category" + c[0] + ".png"));
            m.put("percent", game.rightBy.getOrDefault(c[0], 0) * 100.0 / 3);
            byCategory.add(m);
        }
        Map<String, Object> mine = new LinkedHashMap<>();
        mine.put("answer_category", byCategory);
        mine.put("correct_answers", game.myRight);
        mine.put("is_win", game.myScore > game.botScore ? 1 : 0);
        mine.put("score", game.myScore);
        mine.put("wrong_answers", game.myWrong);
        Map<String, Object> theirs = new LinkedHashMap<>();
        theirs.put("user_name", game.bot.getName());
        theirs.put("user_logo", StartRoutesKt.mediaUrl(api, "player" + game.bot.getId() + ".png"));
        theirs.put("score", game.botScore);
        theirs.put("correct_answers", game.botRight);
        theirs.put("wrong_answers", game.botWrong);
        Map<String, Object> log = new LinkedHashMap<>();
        log.put("current_user_log", mine);
        log.put("opponent_log", theirs);
        GameData data = data();
        synchronized (data) {
            game.me.setScore(game.me.getScore() + game.myScore);
            game.bot.setScore(game.bot.getScore() + game.botScore);
            data.getLogs().put(game.id, new kotlin.Pair<>(game.user.getId(), log));
        }
        // After the last scores have gone out
        timer.schedule(game.client::disconnect, 200, TimeUnit.MILLISECONDS);
    }

    /** A second chance at a question answered wrong, while it is open. */
    private void newChance(SocketIOClient client) {
        Game game = games.get(client.getSessionId());
        if (game == null) return;
        synchronized (game) {
            if (game.chanceUsed) client.sendEvent("new_chance", refused("You have used your new chance in this game."));
            else if (!game.open || !game.answered || game.right) client.sendEvent("new_chance", refused("A new chance is for a wrong answer."));
            else {
                game.chanceUsed = true;
                game.canAnswer = true;
                game.answered = false;
                client.sendEvent("new_chance", Map.of("status", true));
            }
        }
    }

    /** Leaves the right answer and one wrong one (their numbers, 1..4). */
    private void removeTwo(SocketIOClient client) {
        Game game = games.get(client.getSessionId());
        if (game == null) return;
        synchronized (game) {
            if (game.removeUsed || !game.open) { client.sendEvent("remove_two_answers", refused("You have used this help in this game.")); return; }
            game.removeUsed = true;
            int right = Integer.parseInt(game.question()[6]);
            int wrong = right == 1 ? 2 : 1;
            Map<String, Object> m = new LinkedHashMap<>();
            m.put("status", true);
            m.put("answers", Arrays.asList(Math.min(right, wrong), Math.max(right, wrong)));
            client.sendEvent("remove_two_answers", m);
        }
    }

    /** The answer most people give: the right one's number. */
    private void peopleAnswer(SocketIOClient client) {
        Game game = games.get(client.getSessionId());
        if (game == null) return;
        synchronized (game) {
            if (game.peopleUsed || !game.open) { client.sendEvent("people_answer", refused("You have used this help in this game.")); return; }
            game.peopleUsed = true;
            Map<String, Object> m = new LinkedHashMap<>();
            m.put("status", true);
            m.put("people_answer", game.question()[6]);
            client.sendEvent("people_answer", m);
        }
    }

    private static Map<String, Object> refused(String msg) {
        Map<String, Object> m = new LinkedHashMap<>();
        m.put("status", false);
        m.put("msg", msg);
        return m;
    }

    private static int questionId(String[] q) {
        return Arrays.asList(QUESTIONS_DATA).indexOf(q) + 1;
    }

    private static String[] category(String id) {
        for (String[] c : CATEGORIES) if (c[0].equals(id)) return c;
        throw new IllegalArgumentException(id);
    }

    private Map<String, Object> categoryJson(String[] c) {
        Map<String, Object> m = new LinkedHashMap<>();
        m.put("id", Integer.parseInt(c[0]));
        m.put("name", c[1]);
        m.put("logo_address", StartRoutesKt.mediaUrl(api, "category" + c[0] + ".png"));
        return m;
    }

    /** A player as opponentJoined sends them (User / Opponent). */
    private Map<String, Object> playerJson(Game game, boolean bot) {
        GamePlayer p = bot ? game.bot : game.me;
        Map<String, Object> m = new LinkedHashMap<>();
        m.put("id", p.getId());
        m.put("username", p.getName());
        m.put("user_image", StartRoutesKt.mediaUrl(api, "player" + p.getId() + ".png"));
        m.put("is_bot", bot);
        m.put("user_level", p.getLevel());
        m.put("user_score", p.getScore());
        m.put("current_score", (double) (bot ? game.botScore : game.myScore));
        m.put("correct_answer", bot ? game.botRight : game.myRight);
        m.put("correct_answer_category", new ArrayList<>());
        m.put("can_answer", !bot && game.canAnswer);
        m.put("is_left", false);
        m.put("balance", bot ? "0" : String.valueOf(game.user.getBalance()));
        return m;
    }

    /** A player as showScore sends them (Datum). */
    private Map<String, Object> datum(Game game, boolean bot) {
        Map<String, Object> m = playerJson(game, bot);
        m.put("socket_id", bot ? "" : game.client.getSessionId().toString());
        return m;
    }

    /** One player's game against a bot. */
    private static class Game {
        final SocketIOClient client;
        final User user;
        GamePlayer me, bot;
        String id;
        final List<String[]> offered = new ArrayList<>(), picked = new ArrayList<>(), questions = new ArrayList<>();
        final Map<String, Integer> rightBy = new HashMap<>();
        int index, myScore, botScore, myRight, myWrong, botRight, botWrong;
        boolean open, canAnswer, answered, right, over, chanceUsed, removeUsed, peopleUsed;
        ScheduledFuture<?> timeout;

        Game(SocketIOClient client, User user) {
            this.client = client;
            this.user = user;
        }

        String[] question() {
            return questions.get(index - 1);
        }

        void cancelTimeout() {
            if (timeout != null) timeout.cancel(false);
        }
    }
}
