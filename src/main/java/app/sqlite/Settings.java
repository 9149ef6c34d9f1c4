/*
 * Gathers mutable configuration in public fields: a pool, a queue and a SettingsLock built with
 * fixed arguments, and maxSize, which defaults to 4. It also holds references to handlers, a
 * clock, three converters, a table and a schema, which stay null until callers assign them.
 */
package app.sqlite;

import app.clock.Clock;
import app.convert.Converter;
import app.intercept.Interceptor2;
import app.intercept.MessageHandler;
import app.lock.SettingsLock;
import app.pool.Pool;
import app.schema.Schema;
import app.schema.Table;
import app.task.Task;

import typemodel.Queue;

import app.video.output.CharTable;

import java.util.List;

public final class Settings {
    public final Pool pool = new Pool(0);
    public final Queue queue = new Queue(1);

    public int maxSize = 4;
    public final SettingsLock lock = new SettingsLock(11);

    public List entries;
    public Task handler;
    public CharTable dispatcher;
    public Interceptor2 interceptor;
    public MessageHandler messageHandler;
    public Clock clock;

    public Converter keyConverter;
    public Converter valueConverter;
    public Converter fallbackConverter;

    public Table table;
    public Schema schema;
}
