'use strict';
// Stand-in for the app's server: a small working replacement, written from what the app's code
// sends and reads (its requests, their parameters and the reply fields it parses, spelled as the
// code spells them: restrant_name, item_iamge, oreder_detales, ...).
// One HTTP server: the REST API at the root path, socket.io on the same port (/socket.io/).
// State is loaded from the data file at start and kept in memory only.
// Uploads: POST upload (multipart, one part `file`, X-Authorization: Bearer <jwt>) -> {success, token};
// GET files/<token> serves the bytes; a token posted as resturant_logo / restrant_cover / item_iamge
// becomes {name, url}; the text "null" clears it.
//   node server.js [port] [data.json]     env: PORT (8314), DATA, JWT_SECRET, QUIET=1
const http = require('http');
const fs = require('fs');
const path = require('path');
const crypto = require('crypto');
const Busboy = require('busboy');
const { Server } = require('socket.io');

const args = process.argv.slice(2);
const PORT = +(process.env.PORT || args.find(a => /^\d+$/.test(a)) || 8314);
const DATA = process.env.DATA || args.find(a => !/^\d+$/.test(a)) || path.join(__dirname, 'data.json');
const SECRET = process.env.JWT_SECRET || 'homelady-stub-secret';
const BASE = `http://127.0.0.1:${PORT}`;

const db = JSON.parse(fs.readFileSync(DATA, 'utf8'));
for (const t of ['users', 'coupons', 'user_locations', 'menu_items', 'restaurant_sections', 'restrant_items',
  'items_price_by_sizing', 'items_extras', 'item_category', 'orders', 'alert_restaurant_table',
  'menu_items_new_order', 'password_resets']) db[t] = db[t] || [];
db.config = db.config || {};
const uploads = new Map();      // token -> { type, bytes, user_id }
const recentOrders = new Map(); // request fingerprint -> { id, t } (a Volley retry gets the same order)

// ---------- small helpers ----------
const num = v => { const n = parseFloat(String(v ?? '').trim().replace(',', '.')); return Number.isFinite(n) ? n : 0; };
const int = v => Math.trunc(num(v));
const money = n => Math.round(n * 100) / 100;
const now = () => new Date().toISOString().replace('T', ' ').slice(0, 19);
const nextId = (rows, key) => rows.reduce((m, r) => Math.max(m, r[key] || 0), 0) + 1;
const ok = (o = {}) => ({ success: true, ...o });
const fail = msg => ({ success: false, failureMessage: msg, message: msg, error: { description: msg } });
const fileObj = name => (name ? { name, url: `${BASE}/files/${name}` } : null);
const fileUrl = name => (name ? `${BASE}/files/${name}` : '');
const parseList = v => { try { const a = JSON.parse(v); return Array.isArray(a) ? a : []; } catch { return []; } };
const uidList = v => String(v ?? '').replace(/[[\]\s]/g, '').split(',').filter(x => x && x !== '0' && x !== 'null');

const userById = id => db.users.find(u => u.user_id === id);
const menuById = id => db.menu_items.find(m => m.menu_id === id);
const itemById = id => db.restrant_items.find(i => i.item_id === id);
const orderById = id => db.orders.find(o => o.order_id === id);
const username = u => u.user_email || u.phone_no;
const fullName = u => [u.user_first_name, u.user_last_name].filter(Boolean).join(' ');
const phoneKey = s => String(s || '').replace(/\D/g, '').slice(-10);
const byEmail = e => db.users.find(u => u.user_email && u.user_email.toLowerCase() === String(e || '').trim().toLowerCase());
const ownMenus = u => db.menu_items.filter(m => m.own_user_id === u.user_id);
const ownsMenu = (u, menuId) => !!u && ownMenus(u).some(m => m.menu_id === menuId);
const itemMenu = itemId => (itemById(itemId) || {}).menu_id;

function newUser(fields) {
  const u = { user_id: nextId(db.users, 'user_id'), user_email: '', user_password: '', user_first_name: '',
    user_last_name: '', phone_no: '', user_sex: 1, user_birth_date: '', userlevel_id: 0, wallet_balance: 0,
    delivery_status: 0, ...fields };
  db.users.push(u);
  return u;
}

function distanceKm(m, lon, lat) {
  const rad = d => d * Math.PI / 180, dLat = rad(m.rest_lat - lat), dLon = rad(m.rest_long - lon);
  const a = Math.sin(dLat / 2) ** 2 + Math.cos(rad(lat)) * Math.cos(rad(m.rest_lat)) * Math.sin(dLon / 2) ** 2;
  return 12742 * Math.asin(Math.sqrt(a));
}
function nearest(rows, p) {
  const lon = num(p.longitude), lat = num(p.latitude);
  const d = m => (lon || lat ? distanceKm(m, lon, lat) : 0);
  return rows.slice().sort((a, b) => d(a) - d(b) || a.menu_id - b.menu_id);
}
const page = (rows, start, limit, dflt) => rows.slice(Math.max(0, int(start)), Math.max(0, int(start)) + (int(limit) || dflt));

// ---------- JWT (HS512) ----------
const b64u = s => Buffer.from(s).toString('base64url');
const JWT_HEAD = b64u('{"typ":"JWT","alg":"HS512"}');
const sign = s => crypto.createHmac('sha512', SECRET).update(s).digest('base64url');
const claimsOf = tok => JSON.parse(Buffer.from(String(tok).split('.')[1] || '', 'base64url').toString('utf8'));

function security(u) {
  const s = { userid: String(u.user_id), username: username(u), userlevelid: String(u.userlevel_id),
    profileFirstName: u.user_first_name || '', profileLastName: u.user_last_name || '', profilePhone: u.phone_no || '',
    user_sex: String(u.user_sex || 1), user_berth_date: u.user_birth_date || '' };
  if (u.userlevel_id === 1) {
    const m = ownMenus(u)[0] || {};
    Object.assign(s, { current_user_menu_id: String(m.menu_id || 0), current_user_menu_name: m.restrant_name || '',
      current_user_menu_name_en: m.restrant_name_en || '', current_user_menu_cover: fileUrl(m.resturant_logo),
      current_user_menu_background_cover: fileUrl(m.restrant_cover) });
  }
  return s;
}
function issueJwt(u) {
  const body = JWT_HEAD + '.' + b64u(JSON.stringify({ iat: Math.floor(Date.now() / 1000), security: security(u) }));
  return body + '.' + sign(body);
}
function userFromAuth(req) {
  const m = /^Bearer\s+(\S+)$/i.exec(req.headers['x-authorization'] || '');
  const [h, p, s] = m ? m[1].split('.') : [];
  if (!s || h !== JWT_HEAD) return null;
  const want = Buffer.from(sign(h + '.' + p)), got = Buffer.from(s);
  if (want.length !== got.length || !crypto.timingSafeEqual(want, got)) return null;
  try { return userById(int(claimsOf(m[1]).security.userid)) || null; } catch { return null; }
}

// ---------- reply shapes ----------
const sectionsOf = menuId => db.restaurant_sections.filter(s => s.menu_id === menuId);
const outRest = m => ({ ...m, resturant_logo: fileObj(m.resturant_logo), restrant_cover: fileObj(m.restrant_cover),
  sections: sectionsOf(m.menu_id) });
function outItem(i) {
  const cats = db.item_category.filter(c => c.item_id === i.item_id);
  return { ...i, item_iamge: fileObj(i.item_iamge), is_has_category: cats.length ? 1 : 0, item_category: cats };
}
const outUser = u => { const { user_password, ...rest } = u; return rest; };
function outOrder(o) {
  const m = menuById(o.menu_id) || {}, c = userById(o.user_id) || {};
  return { ...o, restrant_phone_no: m.restrant_phone_no || '', user_phone_no: c.phone_no || '',
    restaurant_photo: fileUrl(m.resturant_logo), restaurant_name: m.restrant_name || '',
    restaurant_name_en: m.restrant_name_en || '', user_name: fullName(c), rest_long: m.rest_long || 0,
    rest_lat: m.rest_lat || 0, carancy_ar: m.carancy_ar || '', carancy_en: m.carancy_en || '' };
}

// ---------- tables of the list/ view/ add/ edit/ delete/ forms ----------
// Fields listed are the writable ones; `menu` (or `userField`) says whose row it is.
const REST_TEXTS = ['restrant_name', 'restrant_name_en', 'restrant_dec', 'restrant_dec_en', 'restrant_phone_no',
  'restrant_location', 'district', 'neighboring', 'street'];
const REST_INTS = ['restaurant_type', 'building_no', 'role_no', 'apartment_no', 'restaurant_delivery_type', 'restaurant_delivery_fees'];
const needItem = r => (itemById(r.item_id) ? (r.own_user_id = itemById(r.item_id).own_user_id, null) : 'unknown item');
const TABLES = {
  menu_items: { key: 'menu_id', menu: r => r.menu_id, noAdd: true, noDelete: true, out: outRest,
    ints: [...REST_INTS, 'restrant_open_status'], decs: ['restaurant_taxes', 'rest_long', 'rest_lat'],
    texts: [...REST_TEXTS, 'carancy_ar', 'carancy_en'], files: ['resturant_logo', 'restrant_cover'] },
  restaurant_sections: { key: 'id', menu: r => r.menu_id, ints: ['menu_id'], texts: ['section_name', 'section_name_en'],
    required: ['menu_id', 'section_name'] },
  restrant_items: { key: 'item_id', menu: r => r.menu_id, fk: { id: 'section_id' }, out: outItem,
    ints: ['section_id', 'item_pricing_type', 'hase_extra_item', 'min_item', 'max_item', 'item_status'],
    decs: ['item_price', 'dicount'], files: ['item_iamge'], texts: ['item_title', 'item_dec', 'item_title_en', 'item_dec_en'],
    defaults: { min_item: 1, max_item: 1, item_status: 1 }, required: ['section_id', 'item_title'],
    check(r) {
      const s = db.restaurant_sections.find(x => x.id === r.section_id);
      if (!s || (r.menu_id && r.menu_id !== s.menu_id)) return 'unknown section';
      Object.assign(r, { menu_id: s.menu_id, own_user_id: menuById(s.menu_id).own_user_id });
      if (r.min_item < 1 || r.max_item < r.min_item) return 'min_item must be at least 1 and not above max_item';
      return null;
    },
    after(r, p = {}) { // sizes and extras typed in the add form come as JSON lists
      for (const s of parseList(p.items_by_select)) db.items_price_by_sizing.push({ size_id: nextId(db.items_price_by_sizing, 'size_id'),
        item_id: r.item_id, size_title: String(s.item_name_ar), size_title_en: String(s.item_name_en), siz_desc: '', siz_desc_en: '',
        price: num(s.item_price), own_user_id: r.own_user_id });
      for (const e of parseList(p.extra_items)) db.items_extras.push({ extra_id: nextId(db.items_extras, 'extra_id'),
        item_id: r.item_id, extra_title: String(e.extra_item_name_ar), extra_title_en: String(e.extra_item_name_en), extra_desc: '',
        extra_desc_en: '', price: num(e.extra_item_price), own_user_id: r.own_user_id });
    } },
  items_price_by_sizing: { key: 'size_id', menu: r => itemMenu(r.item_id), ints: ['item_id'], decs: ['price'],
    texts: ['size_title', 'size_title_en', 'siz_desc', 'siz_desc_en'], required: ['item_id', 'size_title'], check: needItem },
  items_extras: { key: 'extra_id', menu: r => itemMenu(r.item_id), ints: ['item_id'], decs: ['price'],
    texts: ['extra_title', 'extra_title_en', 'extra_desc', 'extra_desc_en'], required: ['item_id', 'extra_title'],
    check: needItem, after: () => db.restrant_items.forEach(i => {
      i.hase_extra_item = db.items_extras.some(e => e.item_id === i.item_id) ? 1 : 0;
    }) },
  item_category: { key: 'cat_id', menu: r => itemMenu(r.item_id), ints: ['item_id'], texts: ['item_cat_ar', 'item_cat_en'],
    json: ['itemsData'], required: ['item_id', 'item_cat_ar'], check: needItem },
  alert_restaurant_table: { key: 'alert_id', menu: r => r.menu_id, private: true, noAdd: true, guestEdit: true,
    ints: ['alert_status'] },
  menu_items_new_order: { key: 'id', userField: 'own_user_id', private: true,
    ints: [...REST_INTS], texts: REST_TEXTS, required: ['restrant_name'],
    defaults: { restaurant_delivery_type: 1 }, check: r => { r.request_status = r.request_status || 0; r.request_date = r.request_date || now(); return null; } },
  user_locations: { key: 'location_id', userField: 'user_id', private: true, decs: ['long', 'lat'],
    texts: ['location_name', 'street_name', 'bulding_no', 'role_no', 'department_no', 'location_spictial_mark',
      'adress_type', 'contact_name', 'phone_no'] },
  users: { key: 'user_id', userField: 'user_id', private: true, noAdd: true, noDelete: true, out: outUser,
    ints: ['user_sex'], texts: ['user_first_name', 'user_last_name', 'phone_no', 'user_birth_date', 'user_password'],
    check: (r, p) => (p.user_password !== undefined && r.user_password.length < 6 ? 'password must have 6 characters or more' : null) },
};
const CHILDREN = { // delete cascades: table -> [child table, child field]
  restaurant_sections: [['restrant_items', 'section_id']],
  restrant_items: [['items_price_by_sizing', 'item_id'], ['items_extras', 'item_id'], ['item_category', 'item_id']],
};

function canWrite(t, row, actor) {
  if (!actor) return false;
  if (t.menu) return ownsMenu(actor, t.menu(row));
  return row[t.userField] === actor.user_id;
}
// Some calls never carry the JWT (edit/menu_items details, add/menu_items_new_order): then the
// `own_user_id` they send names the acting user.
const actorOf = ctx => ctx.user || (ctx.noAuth && ctx.p.own_user_id ? userById(int(ctx.p.own_user_id)) : null) || null;

function setFields(t, row, p) {
  for (const f of t.ints || []) if (p[f] !== undefined) row[f] = int(p[f]);
  for (const f of t.decs || []) if (p[f] !== undefined) row[f] = num(p[f]);
  for (const f of t.texts || []) if (p[f] !== undefined) row[f] = String(p[f]);
  for (const f of t.json || []) if (p[f] !== undefined) row[f] = parseList(p[f]);
  for (const f of t.files || []) {
    const v = p[f] === undefined ? undefined : String(p[f]).trim();
    if (v === undefined || v === '') continue;
    if (v === 'null') row[f] = '';
    else if (uploads.has(v) || v === row[f]) row[f] = v;
    else return `unknown file token ${v}`;
  }
  return null;
}

function addRow(name, ctx) {
  const t = TABLES[name], actor = actorOf(ctx);
  if (t.noAdd) return { error: 'rows of ' + name + ' are not added this way' };
  const row = { [t.key]: nextId(db[name], t.key), ...t.defaults };
  for (const f of [...(t.ints || []), ...(t.decs || [])]) if (row[f] === undefined) row[f] = 0;
  for (const f of [...(t.texts || []), ...(t.files || [])]) if (row[f] === undefined) row[f] = '';
  for (const f of t.json || []) row[f] = [];
  const bad = setFields(t, row, ctx.p);
  if (bad) return { error: bad };
  const missing = (t.required || []).filter(f => ctx.p[f] === undefined || String(ctx.p[f]).trim() === '');
  if (missing.length) return { error: 'missing ' + missing.join(', ') };
  if (t.userField) row[t.userField] = actor ? actor.user_id : 0;
  const err = t.check && t.check(row, ctx.p);
  if (err) return { error: err };
  if (!canWrite(t, row, actor)) return { error: 'not allowed for this user' };
  db[name].push(row);
  if (t.after) t.after(row, ctx.p);
  return { row };
}

function removeRow(name, row) {
  db[name].splice(db[name].indexOf(row), 1);
  for (const [child, field] of CHILDREN[name] || [])
    for (const c of db[child].filter(r => r[field] === row[TABLES[name].key])) removeRow(child, c);
  if (TABLES[name].after) TABLES[name].after(row);
}

const out = (name, r) => (TABLES[name].out ? TABLES[name].out(r) : r);
const tableOf = ctx => TABLES[ctx.m[1]];
const findRow = (name, id) => db[name].find(r => r[TABLES[name].key] === int(id));

const crud = {
  list(ctx) {
    const name = ctx.m[1], t = tableOf(ctx), p = ctx.p;
    let rows = db[name];
    for (const [k, v] of Object.entries(p)) {
      const fk = /^fk_(\w+)$/.exec(k), x = /^x_(\w+)$/.exec(k);
      const field = fk ? (t.fk || {})[fk[1]] || fk[1] : x && x[1];
      if (!field) continue;
      const like = x && /like/i.test(p['z_' + field] || '');
      rows = rows.filter(r => (like ? String(r[field]).toLowerCase().includes(String(v).toLowerCase()) : String(r[field]) === String(v)));
    }
    if (t.private) rows = rows.filter(r => canWrite(t, r, ctx.user));
    const list = page(rows, p.start, p.recperpage, 1000).map(r => out(name, r));
    return ok({ [name]: list, data: list, totalRecordCount: rows.length });
  },
  view(ctx) {
    const name = ctx.m[1], t = tableOf(ctx), row = findRow(name, ctx.m[2]);
    if (!row) return fail('unknown ' + name + ' id');
    if (t.private && !canWrite(t, row, actorOf(ctx))) return fail('not allowed for this user');
    return ok({ [name]: out(name, row), data: out(name, row) });
  },
  add(ctx) {
    const name = ctx.m[1], r = addRow(name, ctx);
    return r.error ? fail(r.error) : ok({ [name]: out(name, r.row), data: out(name, r.row) });
  },
  edit(ctx) {
    const name = ctx.m[1], t = tableOf(ctx), row = findRow(name, ctx.m[2]), actor = actorOf(ctx);
    if (!row) return fail('unknown ' + name + ' id');
    if (!canWrite(t, row, actor) && !(t.guestEdit && !actor)) return fail('not allowed for this user');
    const copy = { ...row };
    const err = setFields(t, copy, ctx.p) || (t.check && t.check(copy, ctx.p));
    if (err) return fail(err);
    Object.assign(row, copy);
    if (t.after) t.after(row);
    return ok({ [name]: out(name, row), data: out(name, row) });
  },
  delete(ctx) {
    const name = ctx.m[1], t = tableOf(ctx), actor = actorOf(ctx);
    if (t.noDelete) return fail('rows of ' + name + ' are not deleted this way');
    const ids = [].concat(ctx.p['key_m[]'] ?? ctx.p.key_m ?? ctx.m[2] ?? []);
    const rows = ids.map(id => findRow(name, id));
    if (!rows.length || rows.some(r => !r)) return fail('unknown ' + name + ' id');
    if (rows.some(r => !canWrite(t, r, actor))) return fail('not allowed for this user');
    rows.forEach(r => removeRow(name, r));
    return ok({ deleted: ids.map(int) });
  },
};

// ---------- accounts ----------
function login({ p }) {
  let u;
  if (p.idToken) { // ID token of a sign-in stand-in: its signature is not checked
    let c;
    try { c = claimsOf(p.idToken); } catch { return fail('bad idToken'); }
    if (!c || !c.sub) return fail('bad idToken');
    if (c.email) {
      u = byEmail(c.email) || db.users.find(x => x.google_sub === c.sub) ||
        newUser({ user_email: c.email, user_first_name: c.given_name || '', user_last_name: c.family_name || '' });
      u.google_sub = c.sub;
    } else if (c.phone_number) {
      u = db.users.find(x => phoneKey(x.phone_no) && phoneKey(x.phone_no) === phoneKey(c.phone_number)) ||
        newUser({ phone_no: c.phone_number }); // empty first name: "new number, complete the profile"
      u.phone_uid = c.sub;
    } else return fail('idToken has neither email nor phone_number');
  } else {
    u = byEmail(p.username);
    if (!u || !p.password || u.user_password !== p.password) return fail('wrong user name or password');
  }
  return ok({ JWT: issueJwt(u), user_id: u.user_id });
}

function register({ p }) {
  const email = String(p.user_email || '').trim();
  if (!/^[^@\s]+@[^@\s]+$/.test(email)) return fail('a valid e-mail is required');
  if (String(p.user_password || '').length < 6) return fail('password must have 6 characters or more');
  if (byEmail(email)) return fail('This e-mail is already registered');
  const u = newUser({ user_email: email, user_password: String(p.user_password), user_first_name: p.user_first_name || '',
    user_last_name: p.user_last_name || '', phone_no: p.phone_no || '', user_sex: int(p.user_sex) || 1,
    user_birth_date: p.user_birth_date || '' });
  return ok({ user_id: u.user_id });
}

function registerFromApi({ p, user: u }) {
  if (!u) return fail('login required');
  const set = (k, v) => { if (v !== undefined) u[k] = String(v); };
  set('user_first_name', p.user_first_name); set('user_last_name', p.user_last_name);
  set('phone_no', p.phone_no); set('user_birth_date', p.user_birth_date);
  set('firebase_token', p.fire_base_token); set('device_id', p.divice_id);
  if (p.user_sex !== undefined) u.user_sex = int(p.user_sex) || 1;
  return ok({ data: { user_id: u.user_id, userLevel_id: u.userlevel_id } });
}

function restPassword({ p }) {
  const u = byEmail(p.email);
  if (!u) return fail('unknown e-mail');
  db.password_resets.push({ user_id: u.user_id, email: u.user_email, date: now() });
  return ok({ message: 'password reset requested' });
}

function addUserLocation(ctx) {
  if (!ctx.user) return fail('login required');
  const r = addRow('user_locations', ctx);
  return r.error ? fail(r.error) : ok({ data: { location_id: r.row.location_id } });
}

function getUserCoupon({ user: u }) {
  if (!u) return fail('login required');
  return ok({ data: { wallet_balance: Math.trunc(u.wallet_balance), wallet_balance_exact: money(u.wallet_balance),
    coupons: db.coupons.filter(c => c.user_id === u.user_id) } });
}

const texts = prefix => () => ({ success: true, [prefix + '_ar']: db.config[prefix + '_ar'] || '',
  [prefix + '_en']: db.config[prefix + '_en'] || '' });

// ---------- home and search ----------
const openOrderOf = u => db.orders.filter(o => o.user_id === u.user_id && o.order_status <= 2).pop();
const listed = () => db.menu_items.filter(m => m.resturant_ativated_status === 1);

function registerUserData({ p, user: u }) {
  if (u) {
    if (p.firebase_token) u.firebase_token = p.firebase_token;
    if (p.device_id) u.device_id = p.device_id;
  }
  const o = u && openOrderOf(u);
  const rows = nearest(listed().filter(m => m.restaurant_type === int(p.restaurant_type)), p);
  return ok({ data: {
    order_status: o ? 1 : 0, order_id: o ? o.order_id : 0, open_order_status: o ? o.order_status : 0,
    wallet_balnce: u ? money(u.wallet_balance) : 0, android_app_ver: int(db.config.android_app_ver),
    menudata: { total_records: rows.length, data: page(rows, p.start, p.limit, 10).map(outRest) } } });
}

function searchMenu({ p }) {
  const has = (text, q) => String(text || '').toLowerCase().includes(q);
  const name = String(p.restaurant_name || '').trim().toLowerCase(), dec = String(p.restaurant_dec || '').trim().toLowerCase();
  let rows = listed();
  if (p.menu_id !== undefined) rows = rows.filter(m => m.menu_id === int(p.menu_id));
  if (name) rows = rows.filter(m => has(m.restrant_name, name) || has(m.restrant_name_en, name));
  if (dec) rows = rows.filter(m => has(m.restrant_dec, dec) || has(m.restrant_dec_en, dec));
  rows = nearest(rows, p);
  return ok({ data: { total_records: rows.length, data: page(rows, p.start, p.limit, 20).map(outRest) } });
}

// ---------- orders ----------
function startNewOrder({ p, user: u }) {
  if (!u) return fail('login required');
  const m = menuById(int(p.menu_id));
  if (!m) return fail('unknown restaurant');
  if (m.restrant_open_status !== 1) return fail('the restaurant is closed');
  const lines = parseList(p.order_items);
  if (!lines.length) return fail('the order has no items');
  const fingerprint = u.user_id + JSON.stringify(p), seen = recentOrders.get(fingerprint);
  if (seen && Date.now() - seen.t < 120000) return ok({ order_id: seen.id, wallet_balance: money(u.wallet_balance) });

  const extras = parseList(p.order_extra_items), cats = parseList(p.cat_items);
  const loc = db.user_locations.filter(l => l.user_id === u.user_id && l.location_name === p.order_deliver_location_to).pop();
  const id = nextId(db.orders, 'order_id');
  const allLines = db.orders.flatMap(o => o.oreder_detales);
  let lineSeq = nextId(allLines, 'id') - 1, extraSeq = nextId(allLines.flatMap(l => l.order_extra_detels), 'id') - 1;
  const o = {
    order_id: id, menu_id: m.menu_id, user_id: u.user_id, delvery_user_id: 0, order_status: 0, order_date: now(),
    random_id: String(crypto.randomInt(100000, 999999)),
    order_deliver_location_from: [m.restrant_name, m.restrant_location].filter(Boolean).join(' - '),
    order_deliver_location_to: String(p.order_deliver_location_to || ''),
    order_price: money(num(p.order_price)), orgenal_price: money(num(p.orgenal_price)),
    order_restaurant_total: money(num(p.order_restaurant_total)), order_deleviry_fees: money(num(p.delivery_fees)),
    order_server_fees: money(num(p.server_fees)), is_wallet_payment: int(p.is_wallet_payment) ? 1 : 0, wallet_used: 0,
    order_extra_note: String(p.order_extra_note || ''), user_long: loc ? loc.long : 0, user_lat: loc ? loc.lat : 0,
  };
  o.oreder_detales = lines.map(it => {
    const item_id = int(it.item_id), prod = itemById(item_id) || {};
    const eu = uidList(it.item_extra_uid), cu = uidList(it.item_cat_uid);
    const ex = it.item_extra_uid === undefined ? extras.filter(e => int(e.extra_item_id_by_main_id) === item_id)
      : extras.filter(e => eu.includes(String(e.extra_item_uid)));
    const ca = cats.filter(c => cu.includes(String(c.cat_item_uid)));
    return { id: ++lineSeq, order_id: id, item_id, item_name: it.item_name || prod.item_title || '',
      item_photo: fileUrl(prod.item_iamge), item_price: money(num(it.total_price)), item_counter: int(it.item_count) || 1,
      extra_item: ex.length ? 1 : 0,
      order_extra_detels: ex.map(e => ({ id: ++extraSeq, order_id: id, main_item_id: item_id, item_id: int(e.extra_item_id),
        item_name: e.extra_item_name || '' })),
      cat_items: ca.map(c => ({ cat_name: [c.cat_title, c.cat_product_name].filter(x => x && x !== 'null').join(' - '),
        price: money(num(c.cat_product_price)) })) };
  });
  if (o.is_wallet_payment && o.orgenal_price > 0) {
    o.wallet_used = money(Math.min(u.wallet_balance, Math.max(0, o.orgenal_price - o.order_price)));
    u.wallet_balance = money(u.wallet_balance - o.wallet_used);
    o.order_price = money(o.orgenal_price - o.wallet_used);
  }
  db.orders.push(o);
  db.alert_restaurant_table.push({ alert_id: nextId(db.alert_restaurant_table, 'alert_id'), order_id: id,
    menu_id: m.menu_id, user_name: fullName(u) || username(u), alert_status: 0, alert_date: now() });
  recentOrders.set(fingerprint, { id, t: Date.now() });
  return ok({ order_id: id, wallet_balance: money(u.wallet_balance) });
}

const appDelivered = o => (menuById(o.menu_id) || {}).restaurant_delivery_type !== 2;
const mayTake = (u, o) => u.userlevel_id === 2 && appDelivered(o) && o.order_status <= 2 &&
  (o.delvery_user_id === 0 || o.delvery_user_id === u.user_id);
const maySee = (u, o) => !!u && (o.user_id === u.user_id || ownsMenu(u, o.menu_id) || mayTake(u, o) ||
  o.delvery_user_id === u.user_id);

function showOrder({ p, m, user: u }) {
  const o = orderById(int(m[1]));
  if (!o || !maySee(u, o)) return fail('unknown order');
  if (p.action === 'delete') {
    if (o.user_id !== u.user_id || o.order_status !== 0) return fail('the order can no longer be cancelled');
    o.order_status = 5;
    u.wallet_balance = money(u.wallet_balance + o.wallet_used);
    o.wallet_used = 0;
    return ok({ order_status: 5, wallet_balance: money(u.wallet_balance) });
  }
  return ok({ data: outOrder(o) });
}

function orderActions({ p, m, user: u }) {
  const o = orderById(int(m[1])), a = p.action;
  if (!u || !o) return fail('unknown order');
  if (u.userlevel_id === 1) {
    if (!ownsMenu(u, o.menu_id)) return fail('not an order of your restaurant');
    if (a === 'accept' && o.order_status === 0) o.order_status = 1;
    else if (a === 'ready' && o.order_status === 1) o.order_status = 2;
    else return fail(`cannot ${a} an order in status ${o.order_status}`);
  } else if (u.userlevel_id === 2) {
    if (a === 'accept' && u.delivery_status === 1 && mayTake(u, o)) {
      o.delvery_user_id = u.user_id;
      u.current_delivery_order = o.order_id;
    } else if (a === 'delivered' && o.delvery_user_id === u.user_id && [1, 2].includes(o.order_status)) {
      o.order_status = 3;
      u.current_delivery_order = 0;
    } else return fail(`cannot ${a} this order now`);
  } else return fail('not allowed for this user');
  return ok({ order_id: o.order_id, order_status: o.order_status, delvery_user_id: o.delvery_user_id });
}

function loadOrderAlertInfo({ m, user: u }) {
  const o = orderById(int(m[1]));
  return o && maySee(u, o) ? ok({ order_data: outOrder(o) }) : fail('unknown order');
}

function getOrdersListDelivery({ user: u }) {
  if (!u || u.userlevel_id !== 2) return fail('not a delivery account');
  const list = u.delivery_status === 1 ? db.orders.filter(o => mayTake(u, o)).reverse().map(outOrder) : [];
  return ok({ deliveryUserStatus: u.delivery_status, current_delivery_order: u.current_delivery_order || 0, order_data: list });
}

function changeDeliverStatus({ p, user: u }) {
  if (!u || u.userlevel_id !== 2) return fail('not a delivery account');
  u.delivery_status = int(p.user_delivery_status) === 1 ? 1 : 0;
  return ok({ deliveryUserStatus: u.delivery_status });
}

// ---------- owner ----------
function ownUserMenuSections({ user: u }) {
  const menu = u && u.userlevel_id === 1 && ownMenus(u)[0];
  if (!menu) return fail('no restaurant for this user');
  const unread = db.alert_restaurant_table.filter(a => ownsMenu(u, a.menu_id) && a.alert_status === 0).length;
  return ok({ menu_id: menu.menu_id, totalAlertsCount: unread, restaurantStatus: menu.restrant_open_status,
    restaurant_sections: sectionsOf(menu.menu_id) });
}

function getOwnerRestAlerts({ user: u }) {
  if (!u || !ownMenus(u).length) return fail('no restaurant for this user');
  return ok({ alerts_data: db.alert_restaurant_table.filter(a => ownsMenu(u, a.menu_id)).slice().reverse() });
}

// ---------- files ----------
function upload({ files, user: u }) {
  const f = files.file;
  if (!u) return fail('login required');
  if (!f || !f.bytes.length) return fail('no file part named "file"');
  const ext = (path.extname(f.filename || '').toLowerCase().match(/^\.[a-z0-9]{1,5}$/) || [''])[0];
  const token = crypto.randomBytes(12).toString('hex') + ext;
  uploads.set(token, { type: f.mimeType || 'application/octet-stream', bytes: f.bytes, user_id: u.user_id });
  return ok({ token, name: token, url: fileUrl(token) });
}

// ---------- routing ----------
const routes = [
  ['login', login], ['register', register], ['registerfromApi', registerFromApi], ['restpassword', restPassword],
  ['registerUserData', registerUserData], ['searchMenu', searchMenu], ['addUserLocation', addUserLocation],
  ['getUserCoupon', getUserCoupon], ['getAbout', texts('aboutText')], ['getAboutFees', texts('aboutFeesText')],
  ['getPolices', texts('policesText')], ['startNewOrder', startNewOrder], [/^showOrder\/(\d+)$/, showOrder],
  [/^orderActions\/(\d+)$/, orderActions], [/^loadOrderAlertInfo\/(\d+)$/, loadOrderAlertInfo],
  ['getOrdersListDelivery', getOrdersListDelivery], ['changeDeliverStatus', changeDeliverStatus],
  ['ownUserMenuSections', ownUserMenuSections], ['getOwnerRestAlerts', getOwnerRestAlerts], ['upload', upload],
  [/^list\/(\w+)$/, crud.list], [/^view\/(\w+)\/(\d+)$/, crud.view], [/^add\/(\w+)$/, crud.add],
  [/^edit\/(\w+)\/(\d+)$/, crud.edit], [/^delete\/(\w+)(?:\/(\d+))?$/, crud.delete],
];
function matchRoute(route) {
  for (const [pat, fn] of routes) {
    const m = typeof pat === 'string' ? (pat === route ? [route] : null) : pat.exec(route);
    if (m && (!Object.values(crud).includes(fn) || TABLES[m[1]])) return { m, fn };
  }
  return null;
}

function addField(obj, k, v) {
  if (k.endsWith('[]')) obj[k] = [].concat(obj[k] ?? [], v);
  else obj[k] = k in obj ? [].concat(obj[k], v) : v;
}
function readBody(req) {
  return new Promise((resolve, reject) => {
    const fields = {}, files = {}, type = req.headers['content-type'] || '';
    if (/multipart\/form-data/i.test(type)) {
      const bb = Busboy({ headers: req.headers });
      bb.on('field', (k, v) => addField(fields, k, v));
      bb.on('file', (k, stream, info) => {
        const chunks = [];
        stream.on('data', c => chunks.push(c));
        stream.on('end', () => { files[k] = { ...info, bytes: Buffer.concat(chunks) }; });
      });
      bb.on('close', () => resolve({ fields, files }));
      bb.on('error', reject);
      return req.pipe(bb);
    }
    const chunks = [];
    req.on('data', c => chunks.push(c));
    req.on('error', reject);
    req.on('end', () => {
      const text = Buffer.concat(chunks).toString('utf8');
      if (/json/i.test(type)) { try { Object.assign(fields, JSON.parse(text || '{}')); } catch { /* not JSON */ } }
      else for (const [k, v] of new URLSearchParams(text)) addField(fields, k, v);
      resolve({ fields, files });
    });
  });
}

function send(res, code, obj) {
  const body = JSON.stringify(obj);
  res.writeHead(code, { 'Content-Type': 'application/json; charset=utf-8', 'Content-Length': Buffer.byteLength(body) });
  res.end(body);
}

const server = http.createServer(async (req, res) => {
  try {
    const url = new URL(req.url, BASE);
    const route = decodeURIComponent(url.pathname).replace(/^\/+|\/+$/g, '');
    if (route.startsWith('files/')) {
      const f = uploads.get(route.slice(6));
      if (!f) return send(res, 404, fail('unknown file'));
      res.writeHead(200, { 'Content-Type': f.type, 'Content-Length': f.bytes.length });
      return res.end(f.bytes);
    }
    const hit = matchRoute(route);
    if (!hit) return send(res, 404, fail('unknown path ' + route));
    const { fields, files } = await readBody(req);
    const p = { ...Object.fromEntries(url.searchParams), ...fields };
    const auth = req.headers['x-authorization'];
    const ctx = { p, files, m: hit.m, user: userFromAuth(req), noAuth: !auth || /^Bearer\s+(null)?\s*$/i.test(auth) };
    const reply = hit.fn(ctx);
    if (!process.env.QUIET) console.log(`${req.method} /${route} user=${ctx.user ? ctx.user.user_id : '-'} -> ${reply.success}`);
    send(res, 200, reply);
  } catch (e) {
    console.error(e);
    send(res, 500, fail('server error: ' + e.message));
  }
});

// ---------- socket.io ----------
const io = new Server(server, { allowEIO3: true, cors: { origin: '*' } });
const payload = a => {
  try { const o = typeof a === 'string' ? JSON.parse(a) : a; return (o && o.nameValuePairs) || o || {}; } catch { return {}; }
};
const available = name => db.users.some(u => username(u) === name && u.userlevel_id === 2 && u.delivery_status === 1);
io.on('connection', s => {
  s.on('subscribe', a => {
    const o = payload(a);
    s.data.userName = o.userName;
    s.join('menu:' + int(o.menuID));
  });
  s.on('unsubscribe', a => s.leave('menu:' + int(payload(a).menuID)));
  s.on('startNewOrder', async a => {
    const o = payload(a), menuID = int(o.menuID);
    s.to('menu:' + menuID).emit('newOrder', menuID);
    if (int(o.deliveryType) === 2 || !menuID) return;
    for (const d of await io.in('menu:0').fetchSockets())
      if (d.id !== s.id && available(d.data.userName)) d.emit('newOrderForDelivery', { menuID });
  });
  s.on('acceptedOrderID', a => {
    const o = payload(a);
    s.to('menu:0').emit('OrderAcceptedID', { orderID: int(o.orderID), menuID: int(o.menuID) });
  });
});

server.listen(PORT, '127.0.0.1', () => console.log(`homelady stand-in server on ${BASE}/ (data: ${DATA})`));
process.on('SIGTERM', () => process.exit(0));
